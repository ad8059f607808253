/*
 * Splits with both the suffix and prefix dictionary segmenters and returns whichever result has
 * fewer segments, preferring the suffix result on a tie.
 */
package fr.prineno.nlpse.segmenters;

import fr.prineno.aspellj.AspellJ;

import java.util.List;

public class DoubleSegmenter implements ISegmenter {
	private SuffixSegmenter ds;
	private PrefixSegmenter dp;
	public DoubleSegmenter(AspellJ dict) {
		 ds = new SuffixSegmenter(dict);
		 dp = new PrefixSegmenter(dict);
	}
	@Override
	public List<String> getSegments(String s) {
		List<String> dsSegments = ds.getSegments(s);
		List<String> dpSegments = dp.getSegments(s);
		if(dsSegments.size() < dpSegments.size()) return dsSegments;
		if(dpSegments.size() < dsSegments.size()) return dpSegments;
		return dsSegments;
	}

}
