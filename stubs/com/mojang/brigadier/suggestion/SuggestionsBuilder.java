// Stand-in for Brigadier's suggestions builder: keeps the offered words that start with the typed rest.
package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.List;

public class SuggestionsBuilder {
	private final String remaining;
	private final List<String> suggestions = new ArrayList<>();

	public SuggestionsBuilder(String remaining) {
		this.remaining = remaining;
	}

	public void suggest(String text) {
		if (text.toLowerCase().startsWith(remaining.toLowerCase()))
			suggestions.add(text);
	}

	public List<String> getSuggestions() {
		return suggestions;
	}
}
