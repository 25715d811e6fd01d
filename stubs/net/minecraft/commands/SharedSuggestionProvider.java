// Stand-in for the game's suggestion helper.
package net.minecraft.commands;

import com.mojang.brigadier.suggestion.SuggestionsBuilder;

public interface SharedSuggestionProvider {
	static void suggest(String[] values, SuggestionsBuilder builder) {
		for (String value : values)
			builder.suggest(value);
	}
}
