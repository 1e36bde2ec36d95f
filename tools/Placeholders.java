// Writes the placeholder art, sounds and meshes of src/main/res: solid shapes in distinct colours
// (buttons carry their word, strips one colour a frame), short tones, and a stand-in box for each
// mesh. Run from the project root after a build, so that the Rajawali stand-in is compiled:
//   java -cp target/classes tools/Placeholders.java
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;

import rajawali.SerializedObject3D;

/**
 * Generates the game's placeholder resources under src/main/res: main makes the drawable and raw
 * folders, sends each texture, the "more" image and each ART entry through png, each SOUNDS entry
 * through wav, and serializes one shared box mesh under every mesh name. Paths are relative to the
 * working directory, so the program only finds the right folders when run from the project root,
 * and it overwrites files already there. The meshes are written as rajawali.SerializedObject3D
 * objects, so that class must be on the class path, and the game can read them back only if its
 * class has the same name and serialVersionUID.
 */
public class Placeholders {
	static final String RES = "src/main/res/";

	// Textures of the race: one solid square each, its colour from its name.
	static final String[] TEXTURES = { "bike2", "bike3", "bikecol", "bus01", "bus03", "car1", "car2", "coin1",
			"hurdlebox", "hurdledig", "hurdledrum", "hurdlepipe", "hurdlepowerup", "hurdletyre", "indicator",
			"invisible1", "magnet1", "newbridge", "newcity", "newforest", "newplain", "newroad", "newtunnel",
			"pickup1", "pickup2", "speed", "suv1", "suv2", "van", "van2" };

	// Screen art: name, width, height of one frame, the word on it, then one colour a frame.
	static final Object[][] ART = {
			{ "homebg", 90, 160, "", 0x1B3A5C },
			{ "easy", 120, 40, "EASY", 0x2E8B57 },
			{ "hard", 120, 40, "HARD", 0xB22222 },
			{ "missions", 120, 40, "MISSIONS", 0x4169E1 },
			{ "bikebg1", 90, 160, "BIKE 1", 0x35506E },
			{ "bikebg2", 90, 160, "BIKE 2", 0x5E3A6E },
			{ "bikebg3", 90, 160, "BIKE 3", 0x6E5A35 },
			{ "lock", 60, 40, "LOCKED", 0x444444 },
			{ "arrowleft", 40, 40, "<", 0x2F4F4F, 0xDAA520 },
			{ "arrowright", 40, 40, ">", 0x2F4F4F, 0xDAA520 },
			{ "homebutton", 60, 40, "HOME", 0x2F4F4F, 0xDAA520 },
			{ "startbutton", 60, 40, "START", 0x006400, 0xDAA520 },
			{ "digits", 16, 24, "0123456789", 0x000000 },
			{ "coin", 24, 24, "", 0xFFD700 },
			{ "header", 90, 20, "", 0x00334D },
			{ "row", 90, 20, "", 0x26465F },
			{ "missionbg", 90, 160, "", 0x10243A },
			{ "missionmark", 24, 24, "", 0x555555, 0xFFA500, 0x32CD32 },
			{ "missionbox", 24, 24, "", 0x8B0000, 0x32CD32 },
			{ "ok", 60, 40, "OK", 0x2E8B57 },
			{ "pause", 40, 40, "II", 0x696969 },
			{ "speedbutton", 60, 60, "SPEED", 0xFF4500, 0xFFD700 },
			{ "magnetbutton", 50, 40, "MAGNET", 0x8A2BE2 },
			{ "invisiblebutton", 50, 40, "GHOST", 0x708090 },
			{ "jumpbutton", 50, 40, "x5", 0xDAA520 },
			{ "lifebutton", 50, 40, "LIFE", 0xDC143C },
			{ "restart", 90, 40, "RESTART", 0x2E8B57 } };

	// Sounds: name, tone in Hz, length in ms.
	static final Object[][] SOUNDS = { { "countdown", 440, 600 }, { "highspeed", 880, 400 },
			{ "normalspeed", 220, 400 }, { "bg", 330, 800 }, { "crash", 110, 300 }, { "coincatching", 1320, 120 } };

	/**
	 * Each name becomes raw/<name>_ser, with no extension, holding the same box.
	 */
	static final String[] MESHES = { "backtyre1_bike1", "backtyre1_bike3", "backtyre2_bike1", "backtyre2_bike3",
			"backtyre_bike1", "backtyre_bike3", "bikefall1", "bikefall2", "bikefall3", "bus_left_indicator",
			"bus_right_indicator", "bus", "car3_left_indicator", "car3_right_indicator", "car3", "coin",
			"fire1_bike1", "fire1_bike2", "fire1_bike3", "fire2_bike1", "fire2_bike2", "fire2_bike3",
			"herobike_bike1", "herobike_bike2", "herobike_bike3", "herobikespeed_bike1", "herobikespeed_bike2",
			"herobikespeed_bike3", "hurdlebox", "hurdledig", "hurdledrum", "hurdlepipe", "hurdlepowerup",
			"hurdletyre", "invisible_bike1", "invisible_bike2", "invisible_bike3", "magnet_bike1", "magnet_bike2",
			"magnet_bike3", "manfall1", "manfall2", "manfall3", "newbridge", "newcity", "newforest", "newplain",
			"newroad", "newtunnel", "pickup1_left_indicator", "pickup1_right_indicator", "pickup1",
			"suv3_left_indicator", "suv3_right_indicator", "suv3", "van1_left_indicator", "van1_right_indicator",
			"van1" };

	public static void main(String[] args) throws Exception {
		new File(RES + "drawable").mkdirs();
		new File(RES + "raw").mkdirs();
		// The hue is the low 8 bits of the name's hashCode over 255, so it lies in 0..1. Names
		// whose hashes share those 8 bits get the same colour.
		for (String name : TEXTURES)
			png(name, 16, 16, "", new int[] { Color.HSBtoRGB((name.hashCode() & 0xFF) / 255f, 0.7f, 0.8f) });
		png("more", 128, 128, "", new int[] { 0x20B2AA });
		for (Object[] a : ART) {
			// The colours are whatever follows the four fixed fields, so missionmark, with seven
			// entries, gets 3 colours and 3 frames.
			int[] colours = new int[a.length - 4];
			for (int i = 0; i < colours.length; i++)
				colours[i] = (Integer) a[i + 4];
			png((String) a[0], (Integer) a[1], (Integer) a[2], (String) a[3], colours);
		}
		for (Object[] s : SOUNDS)
			wav((String) s[0], (Integer) s[1], (Integer) s[2]);
		// Eight box corners as x, y, z triples (24 floats): x from -0.5 to 0.5, y from 0 to 1, z
		// from -1 to 1.
		float[] box = { -0.5f, 0, -1, 0.5f, 0, -1, 0.5f, 1, -1, -0.5f, 1, -1, -0.5f, 0, 1, 0.5f, 0, 1, 0.5f, 1, 1,
				-0.5f, 1, 1 };
		for (String name : MESHES) {
			ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(RES + "raw/" + name + "_ser"));
			out.writeObject(new SerializedObject3D(box));
			out.close();
		}
	}

	// Frames side by side; a word of one character a frame (the digits) is spread over the frames.
	static void png(String name, int w, int h, String word, int[] colours) throws Exception {
		// A word is spread one character per frame only when it is all digits and longer than one
		// character. So digits gets 10 frames of 16 by 24 (a 160 by 24 image), while "II" stays
		// whole. arrowleft gets 2 frames from its two colours.
		int frames = Math.max(colours.length, word.length() > 1 && word.matches("\\d+") ? word.length() : 1);
		BufferedImage img = new BufferedImage(w * frames, h, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = img.createGraphics();
		// Shrinks from half the height until the text is under 90% of a frame's width. Spread
		// words are measured by one "0". If nothing fits, the font left set is size 5. For ok (60
		// by 40), it starts at 20 and must measure under 54.
		for (int size = h / 2; size > 4; size--) {
			g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, size));
			if (g.getFontMetrics().stringWidth(frames > colours.length ? "0" : word) < w * 9 / 10)
				break;
		}
		for (int f = 0; f < frames; f++) {
			// Frames past the last colour reuse it, so all ten digit frames are black.
			int c = colours[Math.min(f, colours.length - 1)];
			g.setColor(new Color(c));
			// Only the drawable coin is round; the coin1 texture is a square.
			if (name.equals("coin"))
				g.fillOval(f * w, 0, w, h);
			else
				g.fillRect(f * w, 0, w, h);
			String text = frames > colours.length ? word.substring(f, f + 1) : word;
			// Uses the HSB brightness: above 0.6 gives black text, so 0xFFD700 (brightness 1.0)
			// gets black and 0x000000 gets white.
			g.setColor(Color.RGBtoHSB((c >> 16) & 0xFF, (c >> 8) & 0xFF, c & 0xFF, null)[2] > 0.6f ? Color.BLACK : Color.WHITE);
			// Centres the text across its frame, with the baseline at two-thirds of the height. An
			// empty word draws nothing.
			g.drawString(text, f * w + (w - g.getFontMetrics().stringWidth(text)) / 2, h * 2 / 3);
		}
		ImageIO.write(img, "png", new File(RES + "drawable/" + name + ".png"));
	}

	static void wav(String name, int hz, int ms) throws Exception {
		int rate = 8000;
		// One signed byte per sample at 8000 Hz, so the 600 ms countdown is 4800 samples.
		byte[] pcm = new byte[rate * ms / 1000];
		for (int i = 0; i < pcm.length; i++)
			pcm[i] = (byte) (60 * Math.sin(2 * Math.PI * hz * i / rate));
		// 8000 Hz, 8-bit, mono, signed, little-endian, which matches the byte samples above.
		AudioFormat format = new AudioFormat(rate, 8, 1, true, false);
		javax.sound.sampled.AudioSystem.write(new AudioInputStream(new java.io.ByteArrayInputStream(pcm), format,
				pcm.length), AudioFileFormat.Type.WAVE, new File(RES + "raw/" + name + ".wav"));
	}
}
