// Stand-in for the maker's framework (com.ace), which can't be had: a save file of UTF-8 "key=value" lines in the app's files dir.
package com.ace.Framework;

import com.ace.Manager.AppManager;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class TextPref_UTF8
{
	private File m_File;
	private byte[] m_Data;
	private final LinkedHashMap<String, String> m_Map = new LinkedHashMap<String, String>();

	public TextPref_UTF8(String fileName)
	{
		m_File = new File(AppManager.GetMainActivity().getFilesDir(), fileName);
	}

	public TextPref_UTF8(byte[] data)
	{
		m_Data = data;
	}

	// A missing file reads as empty.
	public void Ready()
	{
		m_Map.clear();
		try
		{
			byte[] data = m_Data != null ? m_Data : m_File.exists() ? Files.readAllBytes(m_File.toPath()) : new byte[0];
			for( String line : new String(data, StandardCharsets.UTF_8).split("\r?\n") )
			{
				int i = line.indexOf('=');
				if( i > 0 )
					m_Map.put(line.substring(0, i), line.substring(i + 1));
			}
		}
		catch( IOException e )
		{
			throw new RuntimeException(e);
		}
	}

	public void EndReady()
	{
		m_Map.clear();
	}

	// Parsed as a long, so values written with WriteLong read back too.
	public int ReadInt(String key, int def)
	{
		String v = m_Map.get(key);
		return v == null ? def : (int)Long.parseLong(v);
	}

	public long ReadLong(String key, long def)
	{
		String v = m_Map.get(key);
		return v == null ? def : Long.parseLong(v);
	}

	public boolean ReadBoolean(String key, boolean def)
	{
		String v = m_Map.get(key);
		return v == null ? def : Boolean.parseBoolean(v);
	}

	public String ReadString(String key, String def)
	{
		String v = m_Map.get(key);
		return v == null ? def : v;
	}

	public void ReadyWrite()
	{
		m_Map.clear();
	}

	public void WriteInt(String key, int v)			{ m_Map.put(key, Integer.toString(v)); }
	public void WriteLong(String key, long v)		{ m_Map.put(key, Long.toString(v)); }
	public void WriteBoolean(String key, boolean v)	{ m_Map.put(key, Boolean.toString(v)); }

	// A null value is left out, so it reads back as the default.
	public void WriteString(String key, String v)
	{
		if( v == null )
			m_Map.remove(key);
		else
			m_Map.put(key, v);
	}

	public byte[] GetBytes()
	{
		StringBuilder sb = new StringBuilder();
		for( Map.Entry<String, String> e : m_Map.entrySet() )
			sb.append(e.getKey()).append('=').append(e.getValue()).append('\n');
		return sb.toString().getBytes(StandardCharsets.UTF_8);
	}

	public void CommitWrite()
	{
		try
		{
			Files.write(m_File.toPath(), GetBytes());
		}
		catch( IOException e )
		{
			throw new RuntimeException(e);
		}
	}
}
