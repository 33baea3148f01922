// Stand-in for the cocos2d-android engine (not served by any registry): keeps the node tree and runs actions on the main looper; draws nothing.
package org.cocos2d.types;

public class CGRect
{
	public CGPoint origin;
	public CGSize size;

	private CGRect(float x, float y, float w, float h) { origin = CGPoint.make(x, y); size = CGSize.make(w, h); }

	public static CGRect make(float x, float y, float w, float h) { return new CGRect(x, y, w, h); }

	public static boolean containsPoint(CGRect r, CGPoint p)
	{
		return p.x >= r.origin.x && p.y >= r.origin.y && p.x < r.origin.x + r.size.width && p.y < r.origin.y + r.size.height;
	}
}
