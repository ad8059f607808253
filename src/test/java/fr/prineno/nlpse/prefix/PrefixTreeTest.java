/*
 * Tests the prefix tree: the branching prefix it returns once enough strings share it, adding a
 * string in lowercase, and a dot file in which the final letter is drawn as a box.
 */
package fr.prineno.nlpse.prefix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;

public class PrefixTreeTest {

	@Test
	public void findsTheBranchingPrefixAboveTheLimit() throws Exception {
		PrefixTree tree = new PrefixTree();
		for (String word : new String[] {"cool", "coca", "colation", "colateral"}) {
			tree.addString(word);
		}
		// The string is stored in lowercase, so the dot file holds "j" and a boxed final "r"
		// instead of capitals.
		tree.addLowerCaseString("BONJOUR");
		// After "co" the four words go three ways (o, c, l), and "co" is the prefix returned.
		assertEquals(Collections.singleton("co"), tree.searchFrequentPrefixes());
		File dot = File.createTempFile("prefixes", ".dot");
		tree.createDotFile(dot.getPath());
		String code = Files.readString(dot.toPath());
		assertTrue(code.contains("[shape=box,label=\"r\"]"));
		assertTrue(code.contains("[label=\"j\"]"));
	}

	@Test
	public void noBranchingNodeGivesNoPrefix() {
		PrefixTree tree = new PrefixTree();
		tree.addString("word");
		// A single word never branches, so the result is an empty set, not null.
		assertEquals(Collections.emptySet(), tree.searchFrequentPrefixes());
	}

}
