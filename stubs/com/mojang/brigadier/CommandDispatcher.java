// Stand-in for Brigadier's command dispatcher: walks space-separated tokens through the registered nodes.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.List;

public class CommandDispatcher<S> {
	private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

	public void register(ArgumentBuilder<S> command) {
		root.then(command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		CommandContext<S> context = new CommandContext<>(source);
		ArgumentBuilder<S> node = root;
		for (String token : input.split(" "))
			node = node.parse(token, context);
		if (node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command");
		return node.getCommand().run(context);
	}

	/**
	 * Returns a plain list at once, whereas Brigadier's completion returns a future of Suggestions
	 * for parsed input.
	 */
	public List<String> suggest(String input, S source) throws CommandSyntaxException {
		CommandContext<S> context = new CommandContext<>(source);
		String[] tokens = input.split(" ", -1);
		ArgumentBuilder<S> node = root;
		for (int i = 0; i < tokens.length - 1; i++)
			node = node.parse(tokens[i], context);
		SuggestionsBuilder builder = new SuggestionsBuilder(tokens[tokens.length - 1]);
		node.suggest(context, builder);
		return builder.getSuggestions();
	}
}
