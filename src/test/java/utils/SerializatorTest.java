/*
 * Round-trips a CBookList through Serializator and checks that the array length and each book's
 * fields survive.
 */
package utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import data.CBook;
import data.CBookList;

import org.junit.jupiter.api.Test;

public class SerializatorTest
{
	@Test
	void bookListSurvivesARoundTrip()
	{
		CBookList list = new CBookList();
		list.books = new CBook[] { new CBook(), new CBook() };
		// Only the second book is changed, so the copy must show 500 and true there and the
		// defaults 200 and false in the first.
		list.books[1].price = 500;
		list.books[1].onDeposit = true;

		CBookList copy = (CBookList) Serializator.unserialize(Serializator.serialize(list));

		assertEquals(2, copy.books.length);
		assertEquals(200, copy.books[0].price);
		assertEquals(false, copy.books[0].onDeposit);
		assertEquals(500, copy.books[1].price);
		assertEquals(true, copy.books[1].onDeposit);
	}
}
