/*
 * Tokenises an X.500 distinguished name in its RFC 2253 string form, reading one attribute name or
 * value at a time from a shared cursor. Every method works on chars, which must hold the
 * characters of dn before any read. pos is the cursor, and beg and end mark the token just read,
 * with cur marking where trailing spaces begin. readAttributeName leaves pos after the '=' and any
 * spaces, ready for readHexValue on the hex form or readValue on the string form; both stop at a
 * ',', '+' or ';' separator. Values are unescaped and hex digits lower-cased in place, so chars is
 * overwritten as parsing goes on.
 */
package unnamed;

import javax.security.auth.x500.X500Principal;

public final class DistinguishedNameParser {
    public final String dn;
    public final int length;
    /**
     * Index of the next character to examine; every read method advances it.
     */
    public int pos;
    /**
     * Start of the token just read in chars; end marks its end, exclusive.
     */
    public int beg;
    public int end;
    /**
     * In readValue, where the value ended before the latest run of spaces; used to drop trailing
     * spaces.
     */
    public int cur;
    // filled in by the caller before parsing
    public char[] chars;

    public DistinguishedNameParser(X500Principal principal) {
        this.dn = principal.getName("RFC2253");
        this.length = this.dn.length();
    }

    /**
     * Skips leading spaces and collects characters up to '=' or a space, then moves pos past the
     * '=' and the spaces after it. Returns null when only spaces remain.
     */
    public final String readAttributeName() {
        while (this.pos < this.length && this.chars[this.pos] == 32) {
            ++this.pos;
        }

        if (this.pos == this.length) {
            return null;
        } else {
            this.beg = this.pos;
            ++this.pos;

            while (true) {
                if (this.pos < this.length && this.chars[this.pos] != 61 && this.chars[this.pos] != 32) {
                    ++this.pos;
                    continue;
                }

                if (this.pos >= this.length) {
                    throw new IllegalStateException("Unexpected end of DN: " + this.dn);
                }

                this.end = this.pos;
                // Spaces between the name and '=' are allowed, but anything other than '=' after
                // them is an error.
                if(this.chars[this.pos] == 32) {
                    while (true) {
                        if (this.pos >= this.length || this.chars[this.pos] == 61 || this.chars[this.pos] != 32) {
                            if (this.chars[this.pos] != 61 || this.pos == this.length) {
                                throw new IllegalStateException("Unexpected end of DN: " + this.dn);
                            }
                            break;
                        }

                        ++this.pos;
                    }
                }

                // Steps over the '=' and the spaces after it so pos is on the first character of
                // the value.
                do {
                    ++this.pos;
                } while (this.pos < this.length && this.chars[this.pos] == 32);

                // strip an "OID." prefix
                if (this.end - this.beg > 4 && this.chars[this.beg + 3] == 46 && (this.chars[this.beg] == 79 || this.chars[this.beg] == 111) && (this.chars[this.beg + 1] == 73 || this.chars[this.beg + 1] == 105) && (this.chars[this.beg + 2] == 68 || this.chars[this.beg + 2] == 100)) {
                    this.beg += 4;
                }

                return new String(this.chars, this.beg, this.end - this.beg);
            }
        }
    }

    /**
     * Scans from pos to the first separator or space and returns the value with its leading
     * character, which the scan skips. The length including that character must be odd and at
     * least 5: "#0401" (5) passes, "#041" (4) throws. Each digit pair then goes through
     * readHexByte, which throws on a character that is not hex. A value whose start is four or
     * fewer characters from the end is rejected before scanning.
     */
    public final String readHexValue() {
        if (this.pos + 4 >= this.length) {
            throw new IllegalStateException("Unexpected end of DN: " + this.dn);
        } else {
            this.beg = this.pos;
            ++this.pos;

            while (true) {
                if (this.pos != this.length) {
                    advance: {
                        if (this.chars[this.pos] != 43 && this.chars[this.pos] != 44 && this.chars[this.pos] != 59) {
                            // A space ends the value, and the spaces after it are skipped so pos
                            // lands on the separator or the end.
                            if (this.chars[this.pos] == 32) {
                                this.end = this.pos;
                                ++this.pos;

                                while (this.pos < this.length && this.chars[this.pos] == 32) {
                                    ++this.pos;
                                }
                                break;
                            }

                            if (this.chars[this.pos] < 65 || this.chars[this.pos] > 70) {
                                break advance;
                            }

                            // lower-case hex digits A-F in place
                            int upperPos = this.pos;
                            this.chars[upperPos] = (char)(this.chars[upperPos] + 32);
                            break advance;
                        }

                        // A separator ends the value; pos stays on it for the caller.
                        this.end = this.pos;
                        break;
                    }

                    ++this.pos;
                    continue;
                }

                this.end = this.pos;
                break;
            }

            int hexLength = this.end - this.beg;
            if (hexLength >= 5 && (hexLength & 1) != 0) {
                byte[] bytes = new byte[hexLength / 2];
                int offset = this.beg + 1;

                for (int i = 0; i < bytes.length; ++i) {
                    bytes[i] = (byte) this.readHexByte(offset);
                    offset += 2;
                }

                return new String(this.chars, this.beg, hexLength);
            } else {
                throw new IllegalStateException("Unexpected end of DN: " + this.dn);
            }
        }
    }

    /**
     * Copies the value to chars starting at beg while reading from pos. The write index end never
     * passes pos, because an escape reads several characters but writes one. For "a\,b" the chars
     * become "a,b" and end trails pos by one.
     */
    public final String readValue() {
        this.beg = this.pos;
        this.end = this.pos;

        scan:
        while (true) {
            if (this.pos < this.length) {
                switch(this.chars[this.pos]) {
                    // Spaces are copied and cur records where they began. If nothing but spaces
                    // comes before a separator or the end, the value is cut at cur; otherwise
                    // scanning goes on after them.
                    case 32:
                        this.cur = this.end;
                        ++this.pos;
                        char[] buffer = this.chars;
                        int index = this.end++;
                        buffer[index] = 32;

                        while (true) {
                            if (this.pos >= this.length || this.chars[this.pos] != 32) {
                                // trailing spaces before a separator are dropped
                                if (this.pos == this.length || this.chars[this.pos] == 44 || this.chars[this.pos] == 43 || this.chars[this.pos] == 59) {
                                    break scan;
                                }
                                continue scan;
                            }

                            this.chars[this.end++] = 32;
                            ++this.pos;
                        }
                    default:
                        break;
                    case 43:
                    case 44:
                    case 59:
                        // An unescaped separator ends the value, and pos stays on it.
                        return new String(this.chars, this.beg, this.end - this.beg);
                    case 92:
                        // readEscapedChar leaves pos on the last character it used, so one more
                        // step moves past the escape.
                        this.chars[this.end++] = this.readEscapedChar();
                        ++this.pos;
                        continue;
                }

                char[] target = this.chars;
                int targetIndex = this.end++;
                target[targetIndex] = this.chars[this.pos];
                ++this.pos;
                continue;
            }

            return new String(this.chars, this.beg, this.end - this.beg);
        }

        return new String(this.chars, this.beg, this.cur - this.beg);
    }

    /**
     * Called with pos on a backslash. A listed special character such as ',', '+', '=' or '\\' is
     * returned as is; anything else is read as hex-encoded UTF-8 starting at the character after
     * the backslash.
     */
    public final char readEscapedChar() {
        ++this.pos;
        if (this.pos == this.length) {
            throw new IllegalStateException("Unexpected end of DN: " + this.dn);
        } else {
            char escapedChar;
            escaped: {
                switch(this.chars[this.pos]) {
                    case 32:
                    case 34:
                    case 35:
                    case 37:
                    case 42:
                    case 43:
                    case 44:
                    case 59:
                    case 60:
                    case 61:
                    case 62:
                    case 92:
                    case 95:
                        escapedChar = this.chars[this.pos];
                        break escaped;
                    default:
                        return this.readUtf8Char();
                }
            }

            return escapedChar;
        }
    }

    /**
     * Decodes one character written as \XX escapes. A lead byte below 128 stands alone, while
     * 192-223, 224-239 and 240-247 need 1, 2 or 3 more bytes, each another \XX whose top two bits
     * must be 10. Any other lead byte, a missing backslash or a bad continuation byte gives '?'
     * (63). For "\C3\A9" the lead keeps 0x03, then (0x03 << 6) + (0xA9 & 63) = 0xE9.
     */
    private char readUtf8Char() {
        int value = this.readHexByte(this.pos);
        ++this.pos;
        if(value < 128) {
            return (char)value;
        } else if(value >= 192 && value <= 247) {
            byte count;
            if(value <= 223) {
                count = 1;
                value &= 31;
            } else if(value <= 239) {
                count = 2;
                value &= 15;
            } else {
                count = 3;
                value &= 7;
            }

            for(int i = 0; i < count; ++i) {
                ++this.pos;
                if(this.pos == this.length || this.chars[this.pos] != 92) {
                    return 63;
                }

                ++this.pos;
                int next = this.readHexByte(this.pos);
                ++this.pos;
                if((next & 192) != 128) {
                    return 63;
                }

                value = (value << 6) + (next & 63);
            }

            return (char)value;
        } else {
            return 63;
        }
    }

    /**
     * Combines the hex digits at position and position + 1, in either case, into a value from 0 to
     * 255. "e9" gives 14 << 4 | 9 = 233. Throws if the second digit would lie past the end or if
     * either character is not hex.
     */
    private int readHexByte(int position) {
        if(position + 1 >= this.length) {
            throw new IllegalStateException("Malformed DN: " + this.dn);
        } else {
            int high;
            if(this.chars[position] >= 48 && this.chars[position] <= 57) {
                high = this.chars[position] - 48;
            } else if(this.chars[position] >= 97 && this.chars[position] <= 102) {
                high = this.chars[position] - 97 + 10;
            } else {
                if(this.chars[position] < 65 || this.chars[position] > 70) {
                    throw new IllegalStateException("Malformed DN: " + this.dn);
                }

                high = this.chars[position] - 65 + 10;
            }

            int low;
            if(this.chars[position + 1] >= 48 && this.chars[position + 1] <= 57) {
                low = this.chars[position + 1] - 48;
            } else if(this.chars[position + 1] >= 97 && this.chars[position + 1] <= 102) {
                low = this.chars[position + 1] - 97 + 10;
            } else {
                if(this.chars[position + 1] < 65 || this.chars[position + 1] > 70) {
                    throw new IllegalStateException("Malformed DN: " + this.dn);
                }

                low = this.chars[position + 1] - 65 + 10;
            }

            return high << 4 | low;
        }
    }

}
