/*
 * Character trie over inserted strings, used to find shared beginnings. addString walks down from
 * root, reusing or creating one child per character, and flags the node of the last character.
 * getAllNodes lists nodes breadth-first for getDotCode, which writes a Graphviz graph, and for
 * searchFrequentPrefixes, which rebuilds each chosen node's string by following parent links back
 * to root.
 */
package fr.prineno.nlpse.prefix;

import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PrefixTree {
	public Node root;
	
	public PrefixTree() {
		root = new Node();
	}
	
	public List<Node> getAllNodes() {
		List<Node> nodes = new LinkedList<Node>();
		List<Node> temp = new LinkedList<Node>();
		temp.add(root);
		while(temp.size()>0) {
			Node n = temp.remove(0);
			nodes.add(n);
			temp.addAll(n.getChildren());
		}
		return nodes;
	}
	
	public void addLowerCaseString(String s) {
		addString(s.toLowerCase());
	}
	
	public void addString(String s) {
		Node currentNode = root;
		int len = s.length();
		for(int i=0;i<len;i++) {
			Node temp = currentNode.getCharNode(s.charAt(i));
			if(temp == null) {
				Node charNode = new Node(s.charAt(i),i==len-1);
				currentNode.addChild(charNode);
				currentNode = charNode;
			}
			else {
				// A string that is a prefix of an earlier one, like "co" after "cool", flags an
				// inner node, so a flagged node may still have children.
				if(i==len-1) temp.setLeaf(true);
				currentNode = temp;
			}
		}
	}
	
	public String getDotCode() {
		StringBuffer sb = new StringBuffer();
		sb.append("digraph G {\n");
		List<Node> allNodes = getAllNodes();
		// Node hash codes serve as DOT node ids; flagged nodes are drawn as boxes, and edges are
		// written in a second pass after all nodes.
		for(Node n : allNodes) {
			if(n.getChar()!=(char)1) {
				if(!n.isLeaf()) {
					sb.append("\t"+n.hashCode()+" [label=\""+n.getChar()+"\"];\n");
				}
				else {
					sb.append("\t"+n.hashCode()+" [shape=box,label=\""+n.getChar()+"\"];\n");
				}
			}
			else {
				sb.append("\t"+n.hashCode()+" [label=\"root\"];\n");
			}
		}
		for(Node n : allNodes) {
			for(Node child : n.getChildren()) {
				sb.append("\t"+n.hashCode()+" -> "+child.hashCode()+";\n");
			}
		}
		sb.append("}");
		return sb.toString();
	}
	
	public Set<String> searchFrequentPrefixes() {
		Set<String> prefixes = new HashSet<String>();
		Map<Node,Integer> numberOfChildren = new HashMap<Node,Integer>();
		float meanNumberOfChildren = 0;
		int numberOfNodes = 0;
		for(Node n : getAllNodes()) {
			int children = n.getChildren().size();
			if(children>1) {
				numberOfChildren.put(n, children);
				meanNumberOfChildren+=children;
				numberOfNodes++;
			}
		}
		// Only branching nodes (more than one child) enter the statistics; with none, 0/0 gives
		// NaN and no node passes. For the strings in main, root has 2 children, "co" 3 and "colat"
		// 2, so the mean is about 2.33, the deviation about 0.47, the limit about 2.81, and only
		// "co" is reported.
		meanNumberOfChildren/=numberOfNodes;
		float variance = 0;
		for(Map.Entry<Node, Integer> entry : numberOfChildren.entrySet()) {
			variance+=(entry.getValue() - meanNumberOfChildren) * (entry.getValue() - meanNumberOfChildren);
		}
		variance/=numberOfNodes;
		variance = (float) Math.sqrt(variance);
		float limit = meanNumberOfChildren + 1 * variance;
		System.out.println(limit);
		List<Node> prefixNodes = new ArrayList<Node>();
		for(Map.Entry<Node, Integer> entry : numberOfChildren.entrySet()) {
			if(entry.getValue() > limit) {
				prefixNodes.add(entry.getKey());
			}
		}
		// The root would rebuild as the empty string, so it is dropped.
		prefixNodes.remove(root);
		while(prefixNodes.size()>0) {
			Node currentNode = prefixNodes.remove(0);
			String prefix = buildString(currentNode);
			prefixes.add(prefix);
		}
		System.out.println(prefixes);
		return prefixes;
	}
	
	private String buildString(Node n) {
		String currentString = "";
		Node currentNode=n;
		// Prepends characters while climbing, so the result reads from the root down; the node
		// must sit under root.
		while(currentNode!=root) {
			currentString=currentNode.getChar()+currentString;
			currentNode=currentNode.getParent();
		}
		return currentString;
	}

	public static void main(String [] args) throws IOException {
		PrefixTree pt = new PrefixTree();
		pt.addString("cool");
		pt.addString("coca");
		pt.addString("colation");
		pt.addString("colateral");
		pt.addString("bonjour");
		pt.createDotFile("tmp/pt.dot");
	}
	
	public void createDotFile(String path) throws IOException {
		FileWriter fw = new FileWriter(path);
		fw.append(getDotCode());
		fw.close();
	}
	
	@Override
	public String toString() {
		return root.toString();
	}
	
	
}
