// Stand-in for the cocos2d-android engine (not served by any registry): keeps the node tree and runs actions on the main looper; draws nothing.
package org.cocos2d.nodes;

import java.io.DataInputStream;
import java.io.IOException;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

public class CCSprite extends CCNode
{
	private String fileName;
	private int opacity = 255;
	private ccColor3B color = ccColor3B.ccWHITE;

	CCSprite() { setAnchorPoint(CGPoint.ccp(0.5f, 0.5f)); }

	public static CCSprite sprite(String assetPath)
	{
		CCSprite s = new CCSprite();
		s.setFile(assetPath);
		return s;
	}

	public String getFileName() { return fileName; }

	public void setFile(String assetPath)
	{
		int[] size = imageSize(assetPath);
		fileName = assetPath;
		setContentSize(size[0], size[1]);
	}

	public int getOpacity() { return opacity; }
	public void setOpacity(int opacity) { this.opacity = opacity; }
	public ccColor3B getColor() { return ccColor3B.ccc3(color.r, color.g, color.b); }
	public void setColor(ccColor3B c) { color = ccColor3B.ccc3(c.r, c.g, c.b); }

	// Pixel size from the asset's PNG IHDR or JPEG SOF header; a missing file crashes as in the engine.
	static int[] imageSize(String path)
	{
		try (DataInputStream in = new DataInputStream(CCDirector.sharedDirector().getOpenGLView().getContext().getAssets().open(path)))
		{
			int head = in.readInt();
			if (head == 0x89504E47)
			{
				in.skipBytes(12);
				return new int[] { in.readInt(), in.readInt() };
			}
			int m = head & 0xFF;
			while (m < 0xC0 || m > 0xCF || m == 0xC4 || m == 0xC8 || m == 0xCC)
			{
				in.skipBytes(in.readUnsignedShort() - 2);
				in.readUnsignedByte();
				m = in.readUnsignedByte();
			}
			in.skipBytes(3);
			int h = in.readUnsignedShort();
			return new int[] { in.readUnsignedShort(), h };
		}
		catch (IOException e)
		{
			throw new RuntimeException("cannot load image " + path, e);
		}
	}
}
