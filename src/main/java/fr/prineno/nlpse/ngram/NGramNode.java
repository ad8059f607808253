package fr.prineno.nlpse.ngram;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * A trie node for n-gram tree. The root node holds a '\1' char.
 * 
 * 
 */
public class NGramNode
{
	/**
	 * '\1' marks the root: toString skips it and NGramTree.getDotCode labels it root, so a gram
	 * containing that char would look like the root.
	 */
	private char chr;
	private int weight;
	private List<NGramNode> children = new ArrayList<NGramNode>();

	/**
	 * 
	 * Creates the root of a trie.
	 * 
	 */
	public NGramNode()
	{
		chr = '\1';
		weight = 1;
	}

	/**
	 * Constructor for non-root nodes.
	 * 
	 * @param chr
	 * @param weight
	 */
	public NGramNode(char chr, int weight)
	{
		this.chr = chr;
		this.weight = weight;
	}

	/**
	 * Used to calculate P(x|abc)
	 * 
	 * @return the weight sum of all children from the current character
	 */
	public int childrenWeight()
	{
		// Denominator of P(x|prefix): children a (3) and b (1) give 4, so P(a|prefix) = 0.75.
		int childrenWeight = 0;
		for (NGramNode child : children)
		{
			childrenWeight += child.getWeight();
		}
		return childrenWeight;
	}

	/**
	 * Weight 1 counts the occurrence that creates the node.
	 */
	public NGramNode(char chr)
	{
		this(chr, 1);
	}

	public char getChar()
	{
		return chr;
	}
	
	public void incrementWeight()
	{
		weight++;
	}

	public int getWeight()
	{
		return weight;
	}

	public boolean hasMultipleChildren()
	{
		if (children.size() > 1)
		{
			return true;
		}
		return false;
	}

	public boolean hasChildren()
	{
		if (children.size() > 0)
		{
			return true;
		}
		return false;		
	}
	
	/**
	 * Looks for a node in the children with the chr value.
	 * 
	 * @param chr
	 * @return a child matching the char chr or null if no child matches
	 */
	public NGramNode getCharNode(char chr)
	{
		Iterator<NGramNode> iterator = children.iterator();
		while (iterator.hasNext())
		{
			NGramNode child = iterator.next();
			if (child.getChar() == chr)
			{
				return child;
			}
		}
		return null;
	}

	public List<NGramNode> getChildren()
	{
		return children;
	}

	public String toString()
	{
		String s = "";
		if (chr != '\1')
		{
			s += chr + "\n";
		}
		for (NGramNode child : children)
		{
			s += child.toString();
		}
		return s;
	}

	/**
	 * No duplicate check; getCharNode returns the first child with a given char.
	 */
	public void addChild(NGramNode child)
	{
		children.add(child);
	}

}
