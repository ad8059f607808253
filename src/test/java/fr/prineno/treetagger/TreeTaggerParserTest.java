/*
 * Tests the tagger wrapper against a stub command. It covers tagging one list or many, tagging
 * through temporary files, the line-formatting and dumping helpers, an output large enough to fill
 * the pipe, and a command that fails.
 */
package fr.prineno.treetagger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class TreeTaggerParserTest {

	/**
	 * All tests share one parser, and the stub path is relative to the working directory.
	 */
	private static final TreeTaggerParser PARSER = new TreeTaggerParser("stubs/tree-tagger");
	private static final List<List<String>> SENTENCES = Arrays.asList(
			Arrays.asList("the", "cats", "run"), Arrays.asList("get", "user", "name"));

	/**
	 * The timeout turns a hang, such as a blocked pipe with the large input below, into a failure.
	 */
	@Test(timeout = 60000)
	public void tagsTokensThroughTheTaggerCommand() throws Exception {
		assertEquals(Arrays.asList("DT", "NNS", "VVP"), PARSER.tagTokenList(SENTENCES.get(0)));
		List<List<String>> allPos = PARSER.tagAllTokenList(SENTENCES);
		assertEquals(Arrays.asList(Arrays.asList("DT", "NNS", "VVP"), Arrays.asList("VV", "NN", "NN")), allPos);
		File tokens = File.createTempFile("tokens", ".txt");
		File pos = File.createTempFile("pos", ".txt");
		assertEquals(allPos, PARSER.tagUsingFiles(SENTENCES, tokens.getPath(), pos.getPath()));
		assertEquals("DT NNS VVP", TreeTaggerParser.getPosLine(allPos.get(0)));
		TreeTaggerParser.dumpAllTokenList(SENTENCES, tokens.getPath());
		// Each sentence is written space-separated and followed by " . ", so the file ends with a
		// space.
		assertEquals("the cats run . get user name . ", Files.readString(tokens.toPath()));
		// Enough sentences for the tagger's output to outgrow the pipe's buffer
		List<List<String>> manyPos = PARSER.tagAllTokenList(Collections.nCopies(3000, SENTENCES.get(0)));
		// The 3000 copies must come back as 3000 tag lists, in order.
		assertEquals(Collections.nCopies(3000, allPos.get(0)), manyPos);
	}

	@Test
	public void failingCommandGivesEmptyLists() throws Exception {
		// This command discards its input and exits with status 1. The parser then returns empty
		// lists rather than throwing.
		TreeTaggerParser parser = new TreeTaggerParser("cat > /dev/null; exit 1");
		assertTrue(parser.tagTokenList(SENTENCES.get(0)).isEmpty());
		assertTrue(parser.tagAllTokenList(SENTENCES).isEmpty());
	}

}
