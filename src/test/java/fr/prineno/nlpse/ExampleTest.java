/*
 * Runs Example.main with a stub tagger and six identifiers while capturing standard output, then
 * checks the printed trees, masters, similarities and prefixes.
 */
package fr.prineno.nlpse;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ExampleTest {

	@Test
	public void printsChainsMastersSimilaritiesAndPrefixes() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// Autoflush makes every println reach the buffer, and the finally block restores the real
		// stream even if main throws.
		System.setOut(new PrintStream(out, true));
		try {
			Example.main(new String[] {"stubs/tree-tagger", "getUserName", "getUserId", "txtName", "txtAge", "txtCity", "btnOk"});
		} finally {
			System.setOut(stdout);
		}
		String output = out.toString();
		assertTrue(output, output.contains("(get VV) ((name NN) ((user NN)))\n(get VV) ((id NN) ((user NN)))\n"));
		assertTrue(output, output.contains("Masters: [get, "));
		// Both scores compare getUserName with getUserId, the first two identifiers.
		assertTrue(output, output.contains("Tree similarity: 0.71428573\nSegments similarity: 0.6666666"));
		assertTrue(output, output.contains("Frequent prefixes: [txt]"));
	}

}
