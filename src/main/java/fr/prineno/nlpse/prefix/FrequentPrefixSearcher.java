/*
 * Counts how often each leading segment occurs across added words and reports the ones that stand
 * out. addWord takes the first lowercased segment from a GlobalSegmenter as the prefix, counts it
 * in prefixNb and lists the word under it in prefixWords. searchFrequentPrefixes, called after the
 * words are added, keeps the prefixes counted above mean plus one standard deviation that
 * seemsPrefix also accepts.
 */
package fr.prineno.nlpse.prefix;

import fr.prineno.aspellj.AspellJ;
import fr.prineno.nlpse.segmenters.GlobalSegmenter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FrequentPrefixSearcher {
	private Map<String, List<String>> prefixWords;
	private Map<String, Integer> prefixNb;
	private GlobalSegmenter segmenter;
	private AspellJ dict;
	
	public FrequentPrefixSearcher() {
		prefixWords = new HashMap<String, List<String>>();
		prefixNb = new HashMap<String, Integer>();
		char[] separators = {'-','_',' '};
		dict = new AspellJ("en_US");
		segmenter = new GlobalSegmenter(dict,separators);
	}
	
	/**
	 * An empty word throws, because it has no first segment.
	 */
	public void addWord(String word) {
		List<String> segments = segmenter.getSegments(word);
		// A word made only of separators, such as "--", also gives no segments and throws here.
		String prefix = segments.get(0);
		incrementPrefix(prefix);
		addWordForPrefix(prefix,word);
	}
	
	private void addWordForPrefix(String prefix, String word) {
		if(prefixWords.get(prefix)==null) {
			prefixWords.put(prefix,new LinkedList<String>());
		}
		prefixWords.get(prefix).add(word);
	}

	/**
	 * The mean and deviation are taken over the prefixes' counts. With no words, 0/0 gives NaN, no
	 * count exceeds it, and the set comes back empty.
	 */
	public Set<String> searchFrequentPrefixes() {
		float meanPrefixNb = 0;
		for(String prefix : prefixNb.keySet()) {
			meanPrefixNb+=prefixNb.get(prefix);
		}
		meanPrefixNb/=prefixNb.size();
		float variance = 0;
		for(String prefix : prefixNb.keySet()) {
			variance+=(prefixNb.get(prefix) - meanPrefixNb) * (prefixNb.get(prefix) - meanPrefixNb);
		}
		variance/=prefixNb.size();
		// From here variance holds the population standard deviation: counts 1, 1, 4 give mean 2,
		// deviation about 1.41 and limit about 3.41, so only the prefix counted 4 passes.
		variance = (float) Math.sqrt(variance);
		float limit = meanPrefixNb + 1 * variance;
		System.out.println(limit);
		Set<String> prefixes = new HashSet<String>();
		for(String prefix : prefixNb.keySet()) {
			if(prefixNb.get(prefix) > limit && seemsPrefix(prefix)) {
				prefixes.add(prefix);
			}
		}
		System.out.println(prefixes);
		return prefixes;
	}
	
	public boolean seemsPrefix(String prefix) {
		// Single characters always pass; longer strings pass only when the dictionary does not
		// know them.
		if(dict.exists(prefix) && prefix.length() > 1) return false;
		return true;
	}

	public void incrementPrefix(String prefix) {
		if(prefixNb.get(prefix)==null) {
			prefixNb.put(prefix,1);
		}
		else {
			int n = prefixNb.get(prefix);
			n++;
			prefixNb.put(prefix, n);
		}
	}
}
