/*
 * Stores character n-grams in a trie of NGramNode objects and answers conditional probabilities
 * from its counts. Each node's weight counts the added grams that passed through it. getAllNodes
 * lists nodes breadth-first, and getDotCode and createDotFile turn that list into Graphviz dot
 * text.
 */
package fr.prineno.nlpse.ngram;

import java.io.FileWriter;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

/**
 *
 * The tree structure for studying each n-gram.
 *
 */
public class NGramTree
{

	public NGramNode root;

	/**
	 * Creates an empty tree
	 *
	 */
	public NGramTree()
	{
		root = new NGramNode();
	}

	/**
	 * Returns the conditional probability of a ngram
	 *
	 * @param gram
	 *            the n-gram
	 * @return probability
	 */
	public float getProbability(String gram)
	{
		int len = gram.length();

		NGramNode currentNode = root;

		// Only the prefix is walked here, and a missing prefix character gives probability 0.
		for (int i = 0; i < len - 1; i++)
		{
			NGramNode nextNode = currentNode.getCharNode(gram.charAt(i));
			if (nextNode == null)
			{
				return 0;
			}
			currentNode = nextNode;
		}

		// An empty gram reaches this line with len - 1 = -1, and charAt throws.
		if (currentNode.getCharNode(gram.charAt(len - 1)) == null)
		{
			return 0;
		}

		// ici, currentNode est le noeud correspondant au prefixe du n-gram (sans le dernier caractere)
		int totalWeight = currentNode.childrenWeight();
		int gramWeight = currentNode.getCharNode(gram.charAt(len - 1)).getWeight();

		// The probability of the last character given the prefix is its weight over the summed
		// weights of the prefix node's children, so if prefix "th" has children e(3) and a(1),
		// then "the" gives 3/4.
		return (float) gramWeight / totalWeight;

	}

	public List<NGramNode> getAllNodes()
	{
		List<NGramNode> nodes = new LinkedList<NGramNode>();
		List<NGramNode> temp = new LinkedList<NGramNode>();
		temp.add(root);
		while (temp.size() > 0)
		{
			// The queue starts with the root, so nodes come out level by level with the root
			// first.
			NGramNode n = temp.remove(0);
			nodes.add(n);
			temp.addAll(n.getChildren());
		}
		return nodes;
	}

	public void addGram(String gram)
	{
		NGramNode currentNode = root;
		int len = gram.length();
		for (int i = 0; i < len; i++)
		{
			// A new child starts with weight 1 through NGramNode(char), and an existing one is
			// incremented, so a node's weight is the number of added grams that share its path.
			NGramNode temp = currentNode.getCharNode(gram.charAt(i));
			if (temp == null)
			{
				NGramNode charNode = new NGramNode(gram.charAt(i));
				currentNode.addChild(charNode);
				currentNode = charNode;
			}
			else
			{
				temp.incrementWeight();
				currentNode = temp;
			}
		}
	}


	public String getDotCode()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("digraph G {\n");
		List<NGramNode> allNodes = getAllNodes();
		for (NGramNode n : allNodes)
		{
			if (n.getChar() != '\1')
				sb.append("\t" + n.hashCode() + " [shape=box,label=\"" + n.getChar() + "," + n.getWeight() + "\"];\n");
			else
				sb.append("\t" + n.hashCode() + " [label=\"root\"];\n");
		}
		for (NGramNode n : allNodes)
		{
			for (NGramNode child : n.getChildren())
			{
				sb.append("\t" + n.hashCode() + " -> " + child.hashCode() + ";\n");
			}
		}
		sb.append("}");
		return sb.toString();
	}

	public void createDotFile(String path) throws IOException
	{
		FileWriter fw = new FileWriter(path);
		fw.append(getDotCode());
		fw.close();
	}
}
