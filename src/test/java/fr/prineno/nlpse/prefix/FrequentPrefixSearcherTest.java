/*
 * Tests which first segments of eight identifiers the searcher reports as frequent prefixes, and
 * checks seemsPrefix on two strings.
 */
package fr.prineno.nlpse.prefix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

public class FrequentPrefixSearcherTest {

	@Test
	public void keepsFrequentFirstSegmentsThatAreNotWords() {
		FrequentPrefixSearcher searcher = new FrequentPrefixSearcher();
		for (String word : new String[] {"txtName", "txt_address", "txtCity", "btnOk", "btn_cancel", "getName", "setAge", "lblTitle"}) {
			searcher.addWord(word);
		}
		// txt leads three of the words and btn two; only txt is returned.
		assertEquals(Collections.singleton("txt"), searcher.searchFrequentPrefixes());
		assertTrue(searcher.seemsPrefix("m"));
		assertFalse(searcher.seemsPrefix("get"));
	}

}
