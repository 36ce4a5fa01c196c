/*
 * Turns a Serializable object into Base64 text using Java object serialization, and rebuilds an
 * object from such text, so the result can be stored or passed as a plain string. Each checked
 * failure is rethrown as an unchecked IllegalArgumentException.
 */
package utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import biz.source_code.base64Coder.Base64Coder;

public class Serializator {
	
	public static String serialize(Serializable o) {
		try {
			ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(byteStream);
			out.writeObject(o);
			byte[] array = byteStream.toByteArray();
			// Base64 turns the binary serialization stream into printable characters.
			return new String(Base64Coder.encode(array));

		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
	}
	
	public static Serializable unserialize(String s) {
		try {
			// The input must be text produced by serialize.
			byte[] buffer = Base64Coder.decode(s);
			ByteArrayInputStream byteStream = new ByteArrayInputStream(buffer);
			ObjectInputStream in = new ObjectInputStream(byteStream);
			return (Serializable) in.readObject();
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		} catch (ClassNotFoundException e) {
			// This is raised when the stream names a class that cannot be loaded here.
			throw new IllegalArgumentException(e);
		}
	}
}
