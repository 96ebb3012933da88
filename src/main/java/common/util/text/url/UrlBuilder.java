package common.util.text.url;

public class UrlBuilder {

	public static StringBuilder create(String text) {
		return new StringBuilder(text);
	}
}
