// Stand-in for the server API: a world that prints and keeps, in order, each sound and explosion.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public class World {
	public final List<String> effects = new ArrayList<String>();

	private void effect(String line) {
		System.out.println(line);
		effects.add(line);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		effect("sound " + sound + " volume " + volume + " pitch " + pitch);
	}

	public void createExplosion(Location location, float power) {
		createExplosion(location, power, false);
	}

	public void createExplosion(Location location, float power, boolean setFire) {
		effect("explosion power " + power + " fire " + setFire);
	}
}
