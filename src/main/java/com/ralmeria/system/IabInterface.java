/*
 * Declares one callback, processPurchases, taking nothing and returning nothing.
 */
package com.ralmeria.system;

public interface IabInterface 
{
	public void processPurchases();
}
