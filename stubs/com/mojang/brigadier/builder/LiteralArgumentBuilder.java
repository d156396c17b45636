// Stand-in for Brigadier's literal node: one fixed word.
package com.mojang.brigadier.builder;

import java.util.Map;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	private final String literal;

	protected LiteralArgumentBuilder(String literal) {
		this.literal = literal;
	}

	public static <S> LiteralArgumentBuilder<S> literal(String name) {
		return new LiteralArgumentBuilder<>(name);
	}

	@Override
	protected LiteralArgumentBuilder<S> getThis() {
		return this;
	}

	@Override
	protected boolean sameLiteral(ArgumentBuilder<S, ?> other) {
		// Only literals merge here; Brigadier merges any two children of one name.
		return other instanceof LiteralArgumentBuilder<?> literalBuilder && literal.equals(literalBuilder.literal);
	}

	@Override
	protected boolean accepts(String word, Map<String, Object> arguments) {
		return literal.equals(word);
	}
}
