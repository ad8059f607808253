/*
 * Tests the n-gram builder with a limit of 4. It reads its private tree through reflection and
 * checks the probabilities of the grams that start at each character of each word in a word file,
 * then checks the dot export.
 */
package fr.prineno.nlpse.ngram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Test;

public class NGramBuilderTest {

	@Test
	public void countsEveryGramUpToTheLastCharacter() throws Exception {
		File words = File.createTempFile("words", ".txt");
		Files.writeString(words.toPath(), "cat\na\n");
		NGramBuilder builder = new NGramBuilder(4);
		builder.importWordFile(words.getPath());
		// The tree is private, so reflection opens it. Renaming the field breaks this test.
		Field field = NGramBuilder.class.getDeclaredField("tree");
		field.setAccessible(true);
		NGramTree tree = (NGramTree) field.get(builder);
		// Root children: c (c, ca, cat), a (a, at, a) and t.
		assertEquals(1f / 7, tree.getProbability("t"), 1e-6);
		assertEquals(3f / 7, tree.getProbability("a"), 1e-6);
		// The only gram seen after "a" is "at", so it gets 1. The unseen "ac" gets 0 instead of
		// failing.
		assertEquals(1f, tree.getProbability("at"), 1e-6);
		assertEquals(0f, tree.getProbability("ac"), 1e-6);
		File dot = File.createTempFile("ngrams", ".dot");
		tree.createDotFile(dot.getPath());
		assertTrue(Files.readString(dot.toPath()).contains("[shape=box,label=\"t,1\"]"));
	}

}
