/*
 * Tests the rule-based segmenters: digit runs, case changes, and the global segmenter combining
 * digits, separators and case into lowercase pieces. It also tests the SegmenterUtils checks for
 * case changes, separators and plausible splits.
 */
package fr.prineno.nlpse.segmenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class SegmentersTest {

	@Test
	public void numberSegmenterSplitsDigitRuns() {
		NumberSegmenter segmenter = new NumberSegmenter();
		// Letter runs and digit runs become separate pieces in turn. An input made only of digits
		// stays one piece.
		assertEquals(Arrays.asList("4", "sd", "556", "fd", "2"), segmenter.getSegments("4sd556fd2"));
		assertEquals(Arrays.asList("422"), segmenter.getSegments("422"));
	}

	@Test
	public void caseSegmenterSplitsAtCaseChanges() {
		CaseSegmenter segmenter = new CaseSegmenter();
		assertEquals(Arrays.asList("get", "X"), segmenter.getSegments("getX"));
		assertEquals(Arrays.asList("foo", "B"), segmenter.getSegments("fooB"));
		assertEquals(Arrays.asList("foobar"), segmenter.getSegments("foobar"));
		assertEquals(Arrays.asList("Get", "X"), segmenter.getSegments("GetX"));
		// An uppercase run followed by a capitalized word splits before the last capital of the
		// run, giving HTML and Parser.
		assertEquals(Arrays.asList("HTML", "Parser"), segmenter.getSegments("HTMLParser"));
		assertEquals(Arrays.asList("get", "HTML"), segmenter.getSegments("getHTML"));
	}

	@Test
	public void globalSegmenterSplitsByDigitsSeparatorsAndCase() {
		// The underscore, the case changes and the digit all split the input, and every piece
		// comes out lowercase, including "html".
		assertEquals(Arrays.asList("get", "html", "parser", "v", "2"),
				new GlobalSegmenter().getSegments("getHTMLParser_v2"));
	}

	@Test
	public void segmenterUtilsChecks() {
		// Digits count as neither case, so HTML5 and A1 show no change. One lower-upper or
		// upper-lower pair is enough for true.
		assertFalse(SegmenterUtils.hasCaseChange("HTML5"));
		assertFalse(SegmenterUtils.hasCaseChange("A1"));
		assertTrue(SegmenterUtils.hasCaseChange("Ab"));
		assertTrue(SegmenterUtils.hasCaseChange("aB"));
		assertTrue(SegmenterUtils.hasSeparator("get_name", SeparatorSegmenter.STD_SEPARATORS));
		assertFalse(SegmenterUtils.hasSeparator("getName", SeparatorSegmenter.STD_SEPARATORS));
		// The four lists differ in where the one-letter and repeated pieces fall, and only ab,
		// word, c passes.
		assertFalse(SegmenterUtils.seemsCorrect(Arrays.asList("ab", "c", "word")));
		assertFalse(SegmenterUtils.seemsCorrect(Arrays.asList("ab", "c", "abc")));
		assertFalse(SegmenterUtils.seemsCorrect(Arrays.asList("word", "a", "b")));
		assertTrue(SegmenterUtils.seemsCorrect(Arrays.asList("ab", "word", "c")));
	}

}
