/*
 * Runs the plug-in through the stub server's main with only A as operator, feeding scripted lines
 * on standard input and comparing all printed output.
 */
package de.zenlerel.back;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class BackMainTest {
	String run(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(new String[] {"A"});
		// Drops each § and the character after it, so the expected strings hold plain text.
		return out.toString("UTF-8").replaceAll("§.", "");
	}

	@Test
	public void backReturnsOncePerDeath() throws Exception {
		// After two deaths only the latest, hill, is the target, and a second back finds no death
		// left.
		assertEquals("A: You haven't died yet!\nA is at cave\nA is at hill\nA: Set cooldown to 0\nA is at hill\n"
				+ "A: You have teleported to your last death!\nA: You haven't died yet!\nA: [cooldown]\n",
				run("A back\nA dies cave\nA dies hill\nA back cooldown 0\nA back\nA back\nA tabs back c\n"));
	}

	@Test
	public void refusalsSayWhy() throws Exception {
		// Only A is an operator, so B's cooldown change is refused, and the console line comes
		// from no player.
		assertEquals("B is at cave\nB is at cave\nB: You have teleported to your last death!\n"
				+ "B: Wait 60 seconds to execute this command\nB: /back\nB: You cannot do this without permission\n"
				+ "A: x is not a valid number\nYou cannot do this!\n",
				run("B dies cave\nB back\nB back\nB back cooldown 5\nA back cooldown x\nconsole back\n"));
	}
}
