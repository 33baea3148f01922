// Stand-in for the cocos2d-android engine (not served by any registry): keeps the node tree and runs actions on the main looper; draws nothing.
package org.cocos2d.types;

public class ccColor3B
{
	public int r, g, b;

	public static final ccColor3B ccWHITE = ccc3(255, 255, 255), ccBLACK = ccc3(0, 0, 0), ccYELLOW = ccc3(255, 255, 0);

	private ccColor3B(int r, int g, int b) { this.r = r; this.g = g; this.b = b; }

	public static ccColor3B ccc3(int r, int g, int b) { return new ccColor3B(r, g, b); }
}
