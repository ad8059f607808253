/*
 * Splits a string at any of the given separator characters and drops empty pieces, so "-a--b_"
 * gives [a, b] and an empty string gives an empty list.
 */
package fr.prineno.nlpse.segmenters;

import java.util.ArrayList;
import java.util.List;

public class SeparatorSegmenter implements ISegmenter {
	
	public static final char[] STD_SEPARATORS = { '-','_',' ','.','$','#'};
	
	public char[] separators;
	
	public SeparatorSegmenter(char[] separators) {
		this.separators=separators;
	}

	@Override
	public List<String> getSegments(String s) {
		List<String> segments = new ArrayList<String>();
		int len = s.length();
		String segment;
		int lastSegment = 0;
		for(int i=0;i<len;i++) {
			if(isSeparator(s.charAt(i))) {
				segment = s.substring(lastSegment,i);
				if(!"".equals(segment))
					segments.add(segment);
				lastSegment=i+1;
			}
			// The piece after the last separator is flushed at the final character; a trailing
			// separator leaves it empty, so it is skipped.
			if(i==len-1) {
				segment = s.substring(lastSegment);
				if(!"".equals(segment))
					segments.add(segment);
			}
		}
		return segments;
	}
	
	private boolean isSeparator(char c) {
		int len = separators.length;
		for(int i=0;i<len;i++) {
			if(separators[i]==c) return true;
		}
		return false;
	}

}
