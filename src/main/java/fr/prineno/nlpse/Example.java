/*
 * Runs the library end to end on identifiers given on the command line. Each identifier is split
 * into segments and also fed to a prefix searcher. The external tagger command then tags all the
 * segment lists at once, and a dependency builder turns tokens and tags into root nodes that are
 * printed. Last, it prints the most frequent masters, two similarity scores between the first two
 * identifiers, and the frequent prefixes.
 */
package fr.prineno.nlpse;

import fr.prineno.nlpse.dependencies.EnglishDependencyBuilder;
import fr.prineno.nlpse.dependencies.Node;
import fr.prineno.nlpse.dependencies.NodeUtils;
import fr.prineno.nlpse.distance.SegmentsDistance;
import fr.prineno.nlpse.distance.SimpleTreeSimilarity;
import fr.prineno.nlpse.prefix.FrequentPrefixSearcher;
import fr.prineno.nlpse.segmenters.GlobalSegmenter;
import fr.prineno.treetagger.TreeTaggerParser;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

/**
 * Shows how the library's calls fit together. Arguments: the tagger command, then two or more
 * identifiers.
 */
public class Example {

	public static void main(String[] args) throws IOException, InterruptedException {
		GlobalSegmenter segmenter = new GlobalSegmenter();
		FrequentPrefixSearcher prefixSearcher = new FrequentPrefixSearcher();
		List<List<String>> allTokens = new LinkedList<List<String>>();
		// Starts at 1 because args[0] is the tagger command, not an identifier.
		for (int i = 1; i < args.length; i++) {
			allTokens.add(segmenter.getSegments(args[i]));
			prefixSearcher.addWord(args[i]);
		}

		// Tagging waits until every identifier is segmented, and the tag lists come back in the
		// same order as allTokens so the builder can pair them.
		List<List<String>> allPos = new TreeTaggerParser(args[0]).tagAllTokenList(allTokens);
		EnglishDependencyBuilder builder = new EnglishDependencyBuilder(allTokens, allPos);
		// buildNodes is called before getRootNodes, here and in the tests.
		builder.buildNodes();
		List<Node> roots = builder.getRootNodes();
		for (Node root : roots) {
			System.out.println(root);
		}

		System.out.println("Masters: " + NodeUtils.mostFrequentMasters(roots, 3));
		// roots.get(1) and allTokens.get(1) need at least two identifiers, which is why the usage
		// asks for two or more.
		System.out.println("Tree similarity: " + SimpleTreeSimilarity.getSimilarity(roots.get(0), roots.get(1)));
		System.out.println("Segments similarity: " + SegmentsDistance.getSimilarity(
				allTokens.get(0).toArray(new String[0]), allTokens.get(1).toArray(new String[0])));
		System.out.println("Frequent prefixes: " + prefixSearcher.searchFrequentPrefixes());
	}

}
