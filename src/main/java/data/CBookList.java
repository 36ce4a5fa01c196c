/*
 * Serializable wrapper for a book array; books starts null until a filler such as SearchDeposit
 * sets it.
 */
package data;

import java.io.Serializable;

public class CBookList implements Serializable
{
public CBook[] books = null;
}
