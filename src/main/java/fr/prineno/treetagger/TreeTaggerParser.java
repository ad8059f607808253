package fr.prineno.treetagger;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Runs the tagger command through bash and reads its tab-separated output, keeping the second
 * column as the tag.
 */
public class TreeTaggerParser {
	
	private String taggerCmd;
	
	public TreeTaggerParser(String taggerCmd) {
		this.taggerCmd = taggerCmd;
	}
	
	/**
	 * Sends one sentence with no end dot, so every output line is taken as a tag; a non-zero exit
	 * returns an empty list.
	 */
	public List<String> tagTokenList(List<String> tokenList) throws IOException, InterruptedException {
		// Convert list of tokens into string
		String sentence = tokenListToText(tokenList, " ");

		// Output
		List<String> posList = new LinkedList<String>();

		// Execute the command, feeding the sentence through stdin so it is never parsed by the shell
		Process p = Runtime.getRuntime().exec(new String [] {"bash", "-c", taggerCmd});
		Writer writer = new OutputStreamWriter(p.getOutputStream());
		writer.write(sentence);
		writer.write("\n");
		writer.close();
		// Read all the output before waiting, or a tagger filling the pipe would never exit
		InputStream output = new ByteArrayInputStream(p.getInputStream().readAllBytes());
		p.waitFor();
		if (p.exitValue() == 0) {
			// Command executed without error
			BufferedReader reader = new BufferedReader(new InputStreamReader(output));
			String line;
			while ((line = reader.readLine()) != null) {
				// Each output line must contain a tab, or index 1 does not exist.
				String [] parsedLine = line.split("\\\t");
				posList.add(parsedLine[1]);
			}
			return posList;
		}
		
		// Command was not executed successfully so we return an empty list
		return posList;
	}
	
	/**
	 * Returns one tag list per input sentence, or an empty list if the tagger exits non-zero.
	 */
	public List<List<String>> tagAllTokenList(List<List<String>> allTokenList) throws IOException, InterruptedException {	
		// Convert into string
		String text = allTokenListToText(allTokenList, " ");
		
		// Output
		List<List<String>> allPosList = new LinkedList<>();

		// Execute the command, feeding the text through stdin so it is never parsed by the shell
		Process p = Runtime.getRuntime().exec(new String [] {"bash", "-c", taggerCmd});
		Writer writer = new OutputStreamWriter(p.getOutputStream());
		writer.write(text);
		writer.write("\n");
		writer.close();
		// Read all the output before waiting, or a tagger filling the pipe would never exit
		InputStream output = new ByteArrayInputStream(p.getInputStream().readAllBytes());
		p.waitFor();
		if (p.exitValue() == 0) {
			allPosList = parseAllPos(allTokenList, new BufferedReader(new InputStreamReader(output)));
		}
		
		return allPosList;
	}
	
	/**
	 * Same as tagAllTokenList, but the tagger reads the tokens file and its output is redirected
	 * into the POS file.
	 */
	public List<List<String>> tagUsingFiles(List<List<String>> allTokenList, String tokensPath, String posPath) throws IOException, InterruptedException {
		// Concatenate every sentences
		String text = allTokenListToText(allTokenList, " ");
		
		// Dump text into a file
		File tokensFile = new File(tokensPath);
		if (tokensFile.exists()) tokensFile.delete();
		FileWriter fw = new FileWriter(tokensFile);
		fw.append(text);
		fw.close();
		
		// Remove any previous output file
		File posFile = new File(posPath);
		if (posFile.exists()) posFile.delete();
		
		// Output
		List<List<String>> allPosList = new LinkedList<>();

		// Execute the command, tagger output is redirected into the POS file
		Process p = Runtime.getRuntime().exec(
				new String [] {"bash", "-c", new StringBuilder(taggerCmd).append(" ")
						.append(shellQuote(tokensFile.getAbsolutePath())).append(" > ")
						.append(shellQuote(posFile.getAbsolutePath())).toString()});
		p.waitFor();
		if (p.exitValue() == 0) {
			BufferedReader reader = new BufferedReader(new FileReader(posFile));
			allPosList = parseAllPos(allTokenList, reader);
			reader.close();
		}
		
		return allPosList;
	}

	// Wraps a value in single quotes so the shell takes it literally
	private static String shellQuote(String value) {
		// Each inner quote closes, escapes and reopens the quoting, e.g. it's becomes 'it'\''s'.
		return "'" + value.replace("'", "'\\''") + "'";
	}

	// Reads one tag line per token, sentence by sentence
	private List<List<String>> parseAllPos(List<List<String>> allTokenList, BufferedReader reader) throws IOException {
		List<List<String>> allPosList = new LinkedList<>();
		for (List<String> tokenList : allTokenList) {
			List<String> posList = new LinkedList<>();
			for (int i = 0; i < tokenList.size(); i++) {
				posList.add(reader.readLine().split("\\\t")[1]);
			}
			allPosList.add(posList);
			// Skip the line of the dot appended after every sentence
			reader.readLine();
		}
		
		return allPosList;
	}
	
	/**
	 * Joins the POS tags with single spaces.
	 */
	public static String getPosLine(List<String> posList) {
		// Example: [DET, NOM] gives "DET NOM"; an empty list gives "".
		String s = new String();

		Iterator<String> itPosList = posList.iterator();
		while (itPosList.hasNext()) {
			String curPos = itPosList.next();
			if (itPosList.hasNext()) {
				s = new StringBuilder(s).append(curPos).append(" ").toString();
			} else {
				s = new StringBuilder(s).append(curPos).toString();
			}
		}
		
		return s;
	}
	
	public static void dumpAllTokenList(List<List<String>> allTokens, String path) throws IOException {
		// Prepare the file
		FileWriter fw = new FileWriter(path);
		// Then write
		String text = allTokenListToText(allTokens, " ");
		fw.append(text);
		fw.close();
	}
	
	private static String allTokenListToText(List<List<String>> allTokenList, String separator) {
		StringBuffer buffer = new StringBuffer();
		for (List<String> tokenList : allTokenList) {
			String sentence = tokenListToText(tokenList, separator);
			// Add a dot to mark the end of the sentence
			sentence = new StringBuilder(sentence).append(" . ").toString();
			buffer.append(sentence);
		}

		return buffer.toString();
	}

	/**
	 * Example: [] gives "", [x] gives "x", [a, b, c] gives "a b c".
	 */
	private static String tokenListToText(List<String> tokenList, String separator) {
		// Check sizes
		if (tokenList.size() == 0) return new String();
		if (tokenList.size() == 1) return tokenList.get(0);

		// Process list
		Iterator<String> itTokenList = tokenList.iterator();
		String s = itTokenList.next();
		while (itTokenList.hasNext()) {
			s = new StringBuilder(s).append(separator).append(itTokenList.next()).toString();
		}
		
		return s;
	}

}
