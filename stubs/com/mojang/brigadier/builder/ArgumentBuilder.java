// Stand-in for Brigadier's literal and argument builders: one node type, literal when it has no argument type.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.List;

public class ArgumentBuilder<S> {
	private final String name;
	private final ArgumentType<?> type;
	private final List<ArgumentBuilder<S>> children = new ArrayList<>();
	private Command<S> command;
	private SuggestionProvider<S> suggestions;

	public ArgumentBuilder(String name, ArgumentType<?> type) {
		this.name = name;
		this.type = type;
	}

	public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
		children.add(child);
		return this;
	}

	public ArgumentBuilder<S> executes(Command<S> command) {
		this.command = command;
		return this;
	}

	public ArgumentBuilder<S> suggests(SuggestionProvider<S> suggestions) {
		this.suggestions = suggestions;
		return this;
	}

	public Command<S> getCommand() {
		return command;
	}

	/**
	 * Takes the first child in registration order that accepts the token, even an argument ahead
	 * of a matching literal, whereas Brigadier prefers a matching literal.
	 */
	public ArgumentBuilder<S> parse(String token, CommandContext<S> context) throws CommandSyntaxException {
		CommandSyntaxException error = new CommandSyntaxException("Unknown or incomplete command");
		for (ArgumentBuilder<S> child : children) {
			try {
				if (child.type != null)
					context.withArgument(child.name, child.type.parse(token));
				else if (!child.name.equals(token))
					continue;
				return child;
			} catch (CommandSyntaxException e) {
				error = e;
			}
		}
		throw error;
	}

	public void suggest(CommandContext<S> context, SuggestionsBuilder builder) throws CommandSyntaxException {
		for (ArgumentBuilder<S> child : children) {
			if (child.type == null)
				builder.suggest(child.name);
			else if (child.suggestions != null)
				child.suggestions.getSuggestions(context, builder);
		}
	}

	public interface Command<S> {
		int run(CommandContext<S> context) throws CommandSyntaxException;
	}

	public interface SuggestionProvider<S> {
		void getSuggestions(CommandContext<S> context, SuggestionsBuilder builder) throws CommandSyntaxException;
	}
}
