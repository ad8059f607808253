/*
 * Turns parallel per-sentence token and tag lists into one Node chain per sentence. buildNodes
 * walks both lists in step and adds a fresh root to allNodes before the subclass's buildNode fills
 * it, and getRootNodes returns that same list.
 */
package fr.prineno.nlpse.dependencies;

import fr.prineno.treetagger.TreeTaggerParser;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class DependencyBuilder
{
	protected List<List<String>> allTokens;
	protected List<List<String>> allPos;
	
	protected List<Node> allNodes;
	
	protected TreeTaggerParser parser;
	
	public DependencyBuilder(List<List<String>> allTokens, List<List<String>> allPos)
	{
		this.allTokens = allTokens;
		this.allPos = allPos;
		this.allNodes = new LinkedList<Node>();
	}
	
	public void buildNodes()
	{
		Iterator<List<String>> allToksIt = allTokens.iterator();
		Iterator<List<String>> allPosIt = allPos.iterator();
		while (allToksIt.hasNext())
		{
			Node root = new Node();
			List<String> tokens = allToksIt.next();
			// allPos needs at least as many sentences as allTokens, or next() throws.
			List<String> pos = allPosIt.next();
			allNodes.add(root);
			buildNode(root, tokens, pos);
		}
	}

	protected abstract void buildNode(Node root, List<String> tokens,
			List<String> pos);
	
	protected boolean match(List<String> posList, Pattern pattern)
	{
		String postext = TreeTaggerParser.getPosLine(posList);
		Matcher m = pattern.matcher(postext);
		// find() accepts a match anywhere in the joined tag line, so each pattern must anchor
		// itself.
		return m.find();
	}
	
	public List<Node> getRootNodes()
	{
		return allNodes;
	}


}
