/*
 * Splits a string at case changes, recursively cutting one segment off the front: "helloWorld"
 * gives [hello, World] and "HTTPServer" gives [HTTP, Server]. Non-letters count as not uppercase.
 */
package fr.prineno.nlpse.segmenters;

import java.util.LinkedList;
import java.util.List;

public class CaseSegmenter implements ISegmenter {
	
	@Override
	public List<String> getSegments(String s) {
		List<String> segments = new LinkedList<String>();
		addNextSegment(segments,s);
		return segments;
	}
	
	private void addNextSegment(List<String> segments,String text) {
		int end;
		int len = text.length();
		if(len==0) return;
		// Strings of one or two characters are never split.
		if(len==1 || len==2) {
			segments.add(text);
			return;
		}
		boolean firstUpperCase = Character.isUpperCase(text.charAt(0));
		if(firstUpperCase) {
			boolean secondUpperCase = Character.isUpperCase(text.charAt(1));
			if(secondUpperCase) {
				int i=2;
				for(;Character.isUpperCase(text.charAt(i)) && i<len-1;i++);
				if(i==len-1 && Character.isUpperCase(text.charAt(i))) {
					end=i+1;
				}
				else {
					// The last capital of an uppercase run starts the next word: in "HTTPServer"
					// the scan stops at 'e' (index 5), so end is 4.
					end = i-1;
				}
			}
			else {
				int i=2;
				for(;!Character.isUpperCase(text.charAt(i)) && i<len-1;i++);
				if(i==len-1 && !Character.isUpperCase(text.charAt(i))) {
					end=i+1;
				}
				else {
					end = i;
				}
			}
		}
		else {
			int i=0;
			for(;!Character.isUpperCase(text.charAt(i)) && i<len-1;i++);
			if(i==len-1 && !Character.isUpperCase(text.charAt(i))) {
				end=i+1;
			}
			else {
				end = i;
			}
		}
		String segment = text.substring(0,end);
		segments.add(segment);
		String nextText = text.substring(end);
		addNextSegment(segments,nextText);
	}
	
}
