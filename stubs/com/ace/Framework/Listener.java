// Stand-in for the maker's framework (com.ace), which can't be had: called when an effect ends.
package com.ace.Framework;

public interface Listener
{
	void onComplete();
}
