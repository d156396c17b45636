// Stand-in for Brigadier's node builder; the stand-in dispatcher walks the builders themselves.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
	private Command<S> command;
	private Predicate<S> requirement = source -> true;

	protected abstract T getThis();

	/**
	 * Whether this node takes the word; an argument puts what it reads into the arguments.
	 */
	protected abstract boolean accepts(String word, Map<String, Object> arguments) throws CommandSyntaxException;

	/**
	 * A literal that is already here takes the new one's children and command, as Brigadier merges
	 * nodes of one name.
	 */
	public T then(ArgumentBuilder<S, ?> argument) {
		for (ArgumentBuilder<S, ?> child : arguments) {
			if (child.sameLiteral(argument)) {
				argument.arguments.forEach(child::then);
				if (argument.command != null)
					child.command = argument.command;
				return getThis();
			}
		}
		arguments.add(argument);
		return getThis();
	}

	protected boolean sameLiteral(ArgumentBuilder<S, ?> other) {
		return false;
	}

	public T executes(Command<S> command) {
		this.command = command;
		return getThis();
	}

	public T requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return getThis();
	}

	public Command<S> getCommand() {
		return command;
	}

	/**
	 * The child that takes the word for this source; a child whose requirement fails is not seen.
	 */
	public ArgumentBuilder<S, ?> child(String word, S source, Map<String, Object> parsed) throws CommandSyntaxException {
		for (ArgumentBuilder<S, ?> argument : arguments) {
			// First taker wins and a parse error ends the search, unlike Brigadier, which prefers
			// a matching literal.
			if (argument.requirement.test(source) && argument.accepts(word, parsed))
				return argument;
		}
		throw new CommandSyntaxException("Unknown or incomplete command");
	}
}
