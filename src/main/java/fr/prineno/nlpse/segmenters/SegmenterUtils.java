package fr.prineno.nlpse.segmenters;

import java.util.List;

public class SegmenterUtils {
	/**
	 * Compares each later letter with the case of the first character. Only letters carry case, so
	 * "A1" has no change. An empty string throws.
	 */
	public static boolean hasCaseChange(String s) {
		int len = s.length();
		boolean firstUpperCase = Character.isUpperCase(s.charAt(0));
		for(int i=1;i<len;i++) {
			char actual = s.charAt(i);
			boolean isUpperCase = Character.isUpperCase(actual);
			if(firstUpperCase!=isUpperCase && Character.isLetter(actual)) {
				return true;
			}
		}
		return false;
	}
	
	public static boolean hasSeparator(String s,char[] separators) {
		int len = s.length();
		for(int i=0;i<len;i++) {
			if(isSeparator(s.charAt(i),separators)) {
				return true;
			}
		}
		return false;
	}
	
	private static boolean isSeparator(char c,char[] separators) {
		int len = separators.length;
		for(int i=0;i<len;i++) {
			if(c==separators[i]) return true;
		}
		return false;
	}
	
	/**
	 * Rejects a list with two or more short (under three characters) segments in a row:
	 * ["ab","c","word"] gives false. A segment of three or more characters closes the run, and a
	 * run still open at the end counts too.
	 */
	public static boolean seemsCorrect(List<String> segments) {
		int badNumber = 0;
		int maxBadNumber = 0;
		boolean lastSegmentBad = false;
		for(String segment : segments) {
			int len = segment.length();
			if(len<3 && !lastSegmentBad) {
				lastSegmentBad = true;
				badNumber = 1;
			}
			else if(len<3 && lastSegmentBad) {
				badNumber++;
			}
			else {
				if(badNumber>maxBadNumber) 
					maxBadNumber=badNumber;
				lastSegmentBad = false;
				badNumber = 0;
			}
		}
		if(badNumber>maxBadNumber)
			maxBadNumber=badNumber;
		if(maxBadNumber>1) return false;
		return true;
	}
}
