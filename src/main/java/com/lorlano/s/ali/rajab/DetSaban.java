package com.lorlano.s.ali.rajab;

/**
 * Shows one row of the Shaban list, as DetRajab does.
 */
public class DetSaban extends DetRajab
{
	{
		texts = R.array.shaban;
	}
}
