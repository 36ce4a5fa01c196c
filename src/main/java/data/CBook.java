/*
 * Serializable book record sent inside PROPOSE messages; it defaults to price 200 and not on
 * deposit.
 */
package data;

import java.io.Serializable;

public class CBook implements Serializable
{
public int price = 200;
public boolean onDeposit = false;
}
