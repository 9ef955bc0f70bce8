// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only RESET exists here; Bukkit defines every colour and format code.
	 */
	RESET('r');

	public static final char COLOR_CHAR = '\u00A7';

	private final char code;

	ChatColor(char code){
		this.code = code;
	}

	@Override
	public String toString(){
		return "" + COLOR_CHAR + code;
	}

	public static String translateAlternateColorCodes(char altColorChar, String text){
		char[] c = text.toCharArray();
		for(int i=0;i<c.length-1;i++){
			char next = Character.toLowerCase(c[i+1]);
			if(c[i] == altColorChar && "0123456789abcdefklmnor".indexOf(next) >= 0){
				c[i] = COLOR_CHAR;
				c[i+1] = next;
			}
		}
		return new String(c);
	}
}
