/*
 * Drives the LanriLin window through its Swing components the way a user would. Each test fills
 * the fields and combos of a tab, clicks a button by its text, and then reads the dialog that
 * appears. Helpers find components by walking the container tree, and the search dialog is found
 * among the open windows. Because results are read from the last showing dialog, each dialog is
 * disposed after reading and every window is disposed after each test.
 */
package lanrilin;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class LanriLinTest {

	/**
	 * JUnit makes a new instance for each test method, so each test works on its own fresh window.
	 */
	private final LanriLin frame = new LanriLin();

	@After
	public void closeWindows() {
		// Disposes frames and dialogs so that the window scans in pressOk and the later tests
		// cannot pick up one left open by an earlier test.
		for (Window w : Window.getWindows())
			if (w instanceof RootPaneContainer)
				w.dispose();
	}

	/**
	 * Walks depth first in each container's component order and includes nested matches. Index 0
	 * is therefore the first match in layout order, which is how the helpers tell the first text
	 * field from the second.
	 */
	static <T> List<T> find(Container c, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child))
				found.add(type.cast(child));
			if (child instanceof Container)
				found.addAll(find((Container) child, type));
		}
		return found;
	}

	Container tab(int i) {
		return (Container) find(frame, JTabbedPane.class).get(0).getComponentAt(i);
	}

	/**
	 * Clicks every button whose text is exactly this string, not just the first one. doClick runs
	 * the listeners before it returns.
	 */
	static void press(Container c, String text) {
		for (AbstractButton b : find(c, AbstractButton.class))
			if (text.equals(b.getText()))
				b.doClick();
	}

	/**
	 * Assumes the OK click has left a search dialog showing. If no dialog is showing, dialog stays
	 * null and find throws. If several are showing, the last one in Window.getWindows order is
	 * taken.
	 */
	JTable pressOk(Container tab) {
		press(tab, "OK");
		JDialog dialog = null;
		for (Window w : Window.getWindows())
			if (w instanceof JDialog && w.isShowing())
				dialog = (JDialog) w;
		return find(dialog, JTable.class).get(0);
	}

	// The rows the dialog shows: the table's preferred height holds only the matches.
	static List<String> rows(JTable table) {
		List<String> rows = new ArrayList<String>();
		// The row count is the preferred height divided by the row height. For example, a
		// preferred height of 96 with rows 16 high reads rows 0 to 5.
		for (int i = 0; i < table.getPreferredSize().height / table.getRowHeight(); i++)
			rows.add(table.getValueAt(i, 0) + " " + table.getValueAt(i, 1));
		// Disposes the dialog so the next pressOk cannot find it showing.
		SwingUtilities.getWindowAncestor(table).dispose();
		return rows;
	}

	/**
	 * The dialog is not disposed here; rows does that, or the After method does.
	 */
	JTable searchPairs(String mutation, String operator, String target, String alteration) {
		Container tab = tab(0);
		List<JTextField> fields = find(tab, JTextField.class);
		fields.get(0).setText(mutation);
		fields.get(1).setText(target);
		List<JComboBox> combos = find(tab, JComboBox.class);
		combos.get(0).setSelectedItem(operator);
		combos.get(1).setSelectedItem(alteration);
		return pressOk(tab);
	}

	List<String> searchYeast(String cancerGene) {
		find(tab(1), JTextField.class).get(0).setText(cancerGene);
		return rows(pressOk(tab(1)));
	}

	@Test
	public void defaultSearchListsTheBrca1Parp1Pair() {
		assertEquals(Arrays.asList("BRCA1 PARP1"), rows(pressOk(tab(0))));
	}

	@Test
	public void orKeepsRowsMatchingEitherGene() {
		// OR keeps rows whose first gene is BRCA1 or whose second gene is PARP1. These are rows 0
		// to 5 of the data, in data order.
		assertEquals(Arrays.asList("BRCA1 PARP1", "BRCA2 PARP1", "PTEN PARP1", "ATM PARP1", "BRCA1 POLQ", "BRCA1 RAD52"),
				rows(searchPairs("BRCA1", "OR", "PARP1", "Select")));
	}

	@Test
	public void alterationFilterKeepsOnlyThatAltType() {
		// The Deficient filter drops the BRCA1 and BRCA2 PARP1 rows, whose type is Mutation. With
		// AND, the only row matching both genes is BRCA1 PARP1, which is a Mutation row, so
		// nothing is left.
		assertEquals(Arrays.asList("PTEN PARP1", "ATM PARP1", "BRCA1 POLQ", "BRCA1 RAD52"),
				rows(searchPairs("BRCA1", "OR", "PARP1", "Deficient")));
		assertEquals(Collections.emptyList(), rows(searchPairs("BRCA1", "AND", "PARP1", "Deficient")));
	}

	@Test
	public void spaceSeparatedGenesAreEachSearched() {
		// Lowercase and a doubled space still match. Each mutation gene is paired with each target
		// gene, which keeps rows 0, 1, 5 and 6.
		assertEquals(Arrays.asList("BRCA1 PARP1", "BRCA2 PARP1", "BRCA1 RAD52", "BRCA2 RAD52"),
				rows(searchPairs("brca1  BRCA2", "AND", "PARP1 RAD52", "Select")));
	}

	@Test
	public void yeastSearchListsTheCancerGenesPairs() {
		assertEquals(Arrays.asList("RAD54B (RDH54) FEN1 (RAD27)", "RAD54B (RDH54) SOD1 (SOD1)"), searchYeast("rad54b"));
	}

	@Test
	public void yeastSearchComparesTheWholeText() {
		// Both genes exist in the data, but the whole text matches no single CancerGene entry.
		assertEquals(Collections.emptyList(), searchYeast("RAD54B BLM"));
	}

	@Test
	public void clickingAWebLinkOpensThatRowsLink() throws Exception {
		File opened = new File("stubs/opened-links.txt");
		// Counts the lines already in the file, so links from earlier runs are not compared.
		int before = opened.exists() ? Files.readAllLines(opened.toPath()).size() : 0;
		System.setProperty("lanrilin.browser", new File("stubs/browser").getAbsolutePath());
		// MouseEvent is loaded before the dialog shows: loading it on the event thread while the
		// toolkit handles the dialog's first pointer event deadlocks.
		Class.forName(MouseEvent.class.getName());
		JTable table = searchPairs("BRCA1", "OR", "PARP1", "Select");
		// On the event thread, so the dialog's late resize can't move the columns between the two.
		SwingUtilities.invokeAndWait(() -> {
			// Row 1 is BRCA2 PARP1, and column 7 is clicked as the web link column. The event
			// lands 2 pixels inside the cell.
			Rectangle cell = table.getCellRect(1, 7, false);
			for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED})
				table.dispatchEvent(new MouseEvent(table, id, 0, InputEvent.BUTTON1_DOWN_MASK, cell.x + 2, cell.y + 2, 1, false, MouseEvent.BUTTON1));
		});
		List<String> lines = Collections.emptyList();
		// Polls for at most 100 times 50 ms, about 5 seconds, until the stub has appended a new
		// line.
		for (int wait = 0; wait < 100 && lines.size() <= before; wait++) {
			Thread.sleep(50);
			lines = opened.exists() ? Files.readAllLines(opened.toPath()) : lines;
		}
		assertEquals(Arrays.asList("https://pubmed.ncbi.nlm.nih.gov/?term=BRCA2+PARP1"), lines.subList(before, lines.size()));
	}

	@Test
	public void networkSliderZoomsThePicture() throws Exception {
		File png = File.createTempFile("network", ".png");
		png.deleteOnExit();
		ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
		// The image is 40 by 30, so a zoom of 1 gives a preferred size of 40 by 30.
		System.setProperty("lanrilin.networkImage", png.toURI().toString());
		press(tab(2), "SL Network");
		Frame viewer = null;
		for (Frame f : Frame.getFrames())
			if (f.isShowing() && f.getTitle().equals("Test"))
				viewer = f;
		ImageComponent image = find(viewer, ImageComponent.class).get(0);
		assertEquals(new Dimension(40, 30), image.getPreferredSize());
		// A value of 750 is expected to give zoom 1.5: 40 times 1.5 is 60 and 30 times 1.5 is 45.
		find(viewer, JSlider.class).get(0).setValue(750);
		assertEquals(new Dimension(60, 45), image.getPreferredSize());
		// The viewer only disposes itself, so closing it leaves the main window running.
		assertEquals(JFrame.DISPOSE_ON_CLOSE, ((JFrame) viewer).getDefaultCloseOperation());
	}

	@Test
	public void closingTheStartedWindowEndsTheProgram() {
		LanriLin.main(new String[0]);
		JFrame started = null;
		for (Frame f : Frame.getFrames())
			if (f.isShowing())
				started = (JFrame) f;
		assertEquals(JFrame.EXIT_ON_CLOSE, started.getDefaultCloseOperation());
	}
}
