// Stand-in for Brigadier's argument type; the stand-in reads one word rather than a StringReader.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
	T parse(String word) throws CommandSyntaxException;
}
