package fr.prineno.nlpse.segmenters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Cuts wherever a digit and a non-digit meet: "4sd556fd2" gives [4, sd, 556, fd, 2]. An empty
 * string gives no segments.
 */
public class NumberSegmenter implements ISegmenter {
	
	public static void main(String [] args) {
		NumberSegmenter ns = new NumberSegmenter();
		System.out.println(ns.getSegments("4sd556fd2"));
		System.out.println(ns.getSegments("422"));
		System.out.println(ns.getSegments("salut"));
	}

	@Override
	public List<String> getSegments(String s) {
		if(s.length()==1) return Arrays.asList(s);
		List<String> segments = new ArrayList<String>();
		int i = 1;
		boolean wasNumeric = s.length() > 0 && Character.isDigit(s.charAt(0));
		int lastSegmentStart = 0;
		for(;i<s.length();i++) {
			boolean isNumeric = Character.isDigit(s.charAt(i));
			if(isNumeric != wasNumeric) {
				segments.add(s.substring(lastSegmentStart, i));
				wasNumeric=isNumeric;
				lastSegmentStart = i;
			}
		}
		// lastSegmentStart reaches the length only for an empty string, which has no final run.
		if(lastSegmentStart!=s.length()) {
			segments.add(s.substring(lastSegmentStart, s.length()));
		}
		return segments;
	}

}
