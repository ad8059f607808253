/*
 * Drives the segmenter window on the Swing event thread: it types an identifier and sends Enter,
 * then checks that the list gains a line showing the segments and that the field is cleared.
 */
package fr.prineno.nlpse.segmenters.ui;

import static org.junit.Assert.assertEquals;

import java.awt.event.KeyEvent;

import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class GlobalSegmenterFrameTest {

	@Test
	public void enterAddsTheSegmentsToTheList() throws Exception {
		// invokeAndWait blocks until the block finishes on the event thread, and an assertion
		// failure inside it reaches the test as an InvocationTargetException.
		SwingUtilities.invokeAndWait(() -> {
			GlobalSegmenterFrame frame = new GlobalSegmenterFrame();
			// Components are found by position: the text field must be first in the content pane
			// and the scroll pane second.
			JTextField field = (JTextField) frame.getContentPane().getComponent(0);
			JList<?> list = (JList<?>) ((JScrollPane) frame.getContentPane().getComponent(1)).getViewport().getView();
			field.setText("getUserName");
			field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n'));
			assertEquals("getUserName -> [get, user, name]", list.getModel().getElementAt(0));
			assertEquals("", field.getText());
			frame.dispose();
		});
	}

}
