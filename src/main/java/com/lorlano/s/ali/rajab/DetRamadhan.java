package com.lorlano.s.ali.rajab;

/**
 * Shows one row of the Ramadhan list, as DetRajab does.
 */
public class DetRamadhan extends DetRajab
{
	{
		texts = R.array.ramadhan;
	}
}
