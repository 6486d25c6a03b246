package lanrilin;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.JComponent;

/**
 * The SL network picture: the image read from a URL, drawn scaled by its zoom. The preferred
 * size follows the zoom, so a scroll pane around it scrolls.
 */
class ImageComponent extends JComponent {

	private final BufferedImage img;

	public ImageComponent(URL url) throws IOException {
		img = ImageIO.read(url);
		if (img == null)
			throw new IOException("Not an image: " + url);
		setZoom(1);
	}

	public void setZoom(double zoom) {
		setPreferredSize(new Dimension((int) (img.getWidth() * zoom), (int) (img.getHeight() * zoom)));
		revalidate();
		repaint();
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		g.drawImage(img, 0, 0, getPreferredSize().width, getPreferredSize().height, null);
	}
}
