/*
 * Tests the English dependency builder on hand-tagged token lists, checking the printed chain
 * under each root and the ranking of root words by NodeUtils.
 */
package fr.prineno.nlpse.dependencies;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DependenciesTest {

	/**
	 * Arguments alternate: a space-separated sentence, then its space-separated tags. An odd count
	 * makes sentences[i + 1] throw.
	 */
	private static List<Node> roots(String... sentences) {
		List<List<String>> allTokens = new ArrayList<List<String>>();
		List<List<String>> allPos = new ArrayList<List<String>>();
		for (int i = 0; i < sentences.length; i += 2) {
			allTokens.add(Arrays.asList(sentences[i].split(" ")));
			allPos.add(Arrays.asList(sentences[i + 1].split(" ")));
		}
		EnglishDependencyBuilder builder = new EnglishDependencyBuilder(allTokens, allPos);
		builder.buildNodes();
		return builder.getRootNodes();
	}

	@Test
	public void buildsChainsByThePosRules() {
		// For example, in "get user name" the verb becomes the root with name below it and user
		// lowest, while in "page two 3" the first noun is the root and the number ends up lowest.
		List<Node> roots = roots(
				"get user name", "VV NN NN",
				"to user", "TO NN",
				"a b c", "PP VBZ CD",
				"page two 3", "NN NN CD",
				"user name to set", "NN NN TO VV",
				"lots of water", "NNS IN NN");
		assertEquals("(get VV) ((name NN) ((user NN)))", roots.get(0).toString());
		assertEquals("(to TO) ((user NN))", roots.get(1).toString());
		assertEquals("(c CD) ((b VBZ) ((a PP)))", roots.get(2).toString());
		assertEquals("(page NN) ((two NN) ((3 CD)))", roots.get(3).toString());
		assertEquals("(set VV) ((to TO) ((name NN) ((user NN))))", roots.get(4).toString());
		// depth counts the nodes along the chain: set, to, name and user give 4.
		assertEquals(4, roots.get(4).depth());
		assertEquals("(lots NNS) ((water NN))", roots.get(5).toString());
	}

	@Test
	public void mostFrequentMastersComesInOrderOfFrequency() {
		List<Node> roots = roots("get name", "VV NN", "set name", "VV NN", "get age", "VV NN");
		// get is the root of two sentences and set of one, so a limit of 1 keeps only get. A limit
		// of 5 still returns just the two distinct masters.
		assertEquals(Arrays.asList("get"), NodeUtils.mostFrequentMasters(roots, 1));
		assertEquals(Arrays.asList("get", "set"), NodeUtils.mostFrequentMasters(roots, 5));
	}

}
