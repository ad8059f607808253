package fr.prineno.nlpse.ngram;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 *
 * An nGramTree-construction utility for studying the statistics of n-grams.
 *
 */

public class NGramBuilder
{

	private int n;
	private NGramTree tree;


	/**
	 * Paths are relative to the working directory; tmp must already exist for the dot file to be
	 * written.
	 */
	public static void main(String[] args) throws IOException
	{
		NGramBuilder ngb = new NGramBuilder(4);
		ngb.importWordFile("resources/en.txt");
		ngb.tree.createDotFile("tmp/en.dot");
		System.out.println(ngb.tree.getProbability("e"));
		System.out.println(ngb.tree.getProbability("a"));
		System.out.println(ngb.tree.getProbability("z"));
		System.out.println(ngb.tree.getProbability("abc"));
		System.out.println(ngb.tree.getProbability("the"));
		System.out.println(ngb.tree.getProbability("xyzt"));
		System.out.println(ngb.tree.getProbability("cage"));
		System.out.println(ngb.tree.getProbability("zzzz"));
		System.out.println(ngb.tree.getProbability("axis"));
	}
		
	/**
	 *
	 * Create a new n-gram factory
	 *
	 * @param n (max depth (size) of n-grams)
	 */
	public NGramBuilder(int n)
	{
		this.n = n;
		tree = new NGramTree();
	}

	/**
	 * Imports a file containing one word per line
	 *
	 * @param path to the file
	 */
	public void importWordFile(String path) throws IOException
	{
		BufferedReader input = new BufferedReader(new FileReader(path));
		String word = null;
		while ((word = input.readLine()) != null) {
			addWord(word);
		}
		input.close();
	}

	/**
	 * Adds the n-grams of a word to the tree
	 *
	 * @param word
	 *            the new word
	 */
	private void addWord(String word)
	{
		int len = word.length();

		for (int i = 1; i < n + 1; i++)
		{
			for (int start = 0; start + i <= len; start++)
			{
				// Grams are stored lowercase, so getProbability must be queried in lowercase.
				String gram = word.substring(start, start + i).toLowerCase();
				tree.addGram(gram);
			}
		}
	}

}
