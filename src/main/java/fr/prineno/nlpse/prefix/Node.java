/*
 * Trie node holding one character, a flag marking that an inserted string ends here, its children
 * and a parent link that addChild sets. The no-arg constructor makes the root, whose character
 * (char) 1 is what toString and PrefixTree.getDotCode test to skip or label it.
 */
package fr.prineno.nlpse.prefix;

import java.util.ArrayList;
import java.util.List;

public class Node {
	private char chr;
	private boolean leaf;
	private List<Node> children;
	private Node parent;

	public Node() {
		children = new ArrayList<Node>();
		parent = null;
		leaf=false;
		chr=(char) 1;
	}
	
	public Node(char chr, boolean leaf) {
		children = new ArrayList<Node>();
		this.chr=chr;
		this.leaf=leaf;
	}
	
	public char getChar() {
		return chr;
	}
	
	public boolean isLeaf() {
		return leaf;
	}
	
	public boolean hasMultipleChildren() {
		if(children.size()>1) return true;
		return false;
	}
	
	public boolean hasChildren() {
		if(children.size()>0) return true;
		return false;
	}
	
	public void setLeaf(boolean leaf) {
		this.leaf=leaf;
	}

	/**
	 * Linear scan; PrefixTree.addString adds a child only when this returns null, so each
	 * character appears at most once among a node's children.
	 */
	public Node getCharNode(char chr) {
		for(Node child : children) {
			if(child.chr==chr) return child;
		}
		return null;
	}
	
	public List<Node> getChildren() {
		return children;
	}
	
	@Override
	public String toString() {
		String s = "";
		if(chr!=(char)1)
			s+=chr+"\n";
		for(Node child : children) {
			s+=child.toString();
		}
		return s;
	}

	public Node getParent() {
		return this.parent;
	}

	public void setParent(Node parent) {
		this.parent = parent;
	}

	public void addChild(Node child) {
		children.add(child);
		child.setParent(this);
	}
	
}
