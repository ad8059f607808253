/*
 * Tests the three dictionary-based segmenters with one English dictionary shared by every test:
 * longest words taken from the left, from the right, and a double segmenter that picks between the
 * two.
 */
package fr.prineno.nlpse.segmenters;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import fr.prineno.aspellj.AspellJ;

public class DictSegmentersTest {

	private static final AspellJ DICT = new AspellJ("en_US");

	@Test
	public void prefixSegmenterTakesLongestWordsFromTheLeft() {
		assertEquals(Arrays.asList("local", "name"), new PrefixSegmenter(DICT).getSegments("localname"));
		// Greedy matching from the left takes "ed" first and leaves "ate". From the right, the
		// same input gives "e" and "date".
		assertEquals(Arrays.asList("ed", "ate"), new PrefixSegmenter(DICT).getSegments("edate"));
	}

	@Test
	public void suffixSegmenterTakesLongestWordsFromTheRight() {
		assertEquals(Arrays.asList("e", "date"), new SuffixSegmenter(DICT).getSegments("edate"));
	}

	@Test
	public void doubleSegmenterChoosesFewerPiecesAndSuffixOnTie() {
		DoubleSegmenter segmenter = new DoubleSegmenter(DICT);
		assertEquals(Arrays.asList("show", "all"), segmenter.getSegments("showall"));
		assertEquals(Arrays.asList("input", "stream"), segmenter.getSegments("inputstream"));
		// When both results have the same number of pieces, the right-to-left result is kept,
		// hence "mo" and "veto".
		assertEquals(Arrays.asList("mo", "veto"), segmenter.getSegments("moveto"));
	}

}
