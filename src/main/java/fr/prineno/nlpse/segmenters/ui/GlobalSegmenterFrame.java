/*
 * A Swing window for segmenting words. Pressing Enter in the top text field passes its text to a
 * GlobalSegmenter and appends a "word -> [segments]" line to the scrolling list below, then clears
 * the field. The frame is the field's own key listener, and only keyPressed does any work.
 */
package fr.prineno.nlpse.segmenters.ui;

import fr.prineno.nlpse.segmenters.GlobalSegmenter;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class GlobalSegmenterFrame extends JFrame implements KeyListener {

	private static final long serialVersionUID = 1L;

	private JTextField txtWord;
	private JList listSegments;
	private DefaultListModel listModel;

	private GlobalSegmenter segmenter;

	public static void main(String[] args) {
		new GlobalSegmenterFrame();
	}

	public GlobalSegmenterFrame() {
		super();

		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		segmenter = new GlobalSegmenter();

		setTitle("Global Segmenter");
		setSize(300, 500);
		setLayout(new BorderLayout());

		// Text field for input
		txtWord = new JTextField(30);
		// The frame listens to its own field. Only Enter triggers a lookup, because the other two
		// key callbacks are empty.
		txtWord.addKeyListener(this);
		getContentPane().add(txtWord, BorderLayout.PAGE_START);

		// List of segmentation results
		listModel = new DefaultListModel();
		listSegments = new JList(listModel);
		listSegments.setVisibleRowCount(15);
		listSegments.setMinimumSize(new Dimension(300, 500));
		JScrollPane listPane = new JScrollPane(listSegments);
		getContentPane().add(listPane, BorderLayout.CENTER);

		// pack resizes the frame to its components' preferred sizes, which replaces the earlier
		// setSize call.
		pack();

		setVisible(true);
	}

	@Override
	public void keyPressed(KeyEvent event) {

		if (event.getKeyCode() == KeyEvent.VK_ENTER) {
			String word = txtWord.getText();
			List<String> segments = segmenter.getSegments(word);

			// The model is never cleared, so each lookup adds one more line below the earlier
			// results.
			listModel.addElement(
					new StringBuilder(word).append(" -> ").append(segments.toString())
					.toString()
					);

			txtWord.setText("");
		}
	}

	@Override
	public void keyReleased(KeyEvent event) { }

	@Override
	public void keyTyped(KeyEvent event) { }

}
