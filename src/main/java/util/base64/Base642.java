package util.base64;

/**
 * Standard Base64 alphabet (A-Z, a-z, 0-9, '+', '/') with '=' padding. All members are static and
 * the class is never instantiated.
 */
public abstract class Base642 {

    /**
     * Maps ASCII characters to their 6-bit values; -1 marks characters that are not part of the alphabet.
     */
    public static final byte[] decodeTable = new byte[128];
    public static final char[] encodeTable = new char[64];

    static {
        // Every entry starts as -1 so any ASCII character not set below stays outside the
        // alphabet; isValidChar depends on this.
        for (int i = 0; i < 128; i++) {
            decodeTable[i] = (byte) -1;
        }
        // Example: 'C' maps to 2, 'c' to 28, '5' to 57.
        for (int i = 'Z'; i >= 'A'; i--) {
            decodeTable[i] = (byte) (i - 'A');
        }
        for (int i = 'z'; i >= 'a'; i--) {
            decodeTable[i] = (byte) (i - 'a' + 26);
        }
        for (int i = '9'; i >= '0'; i--) {
            decodeTable[i] = (byte) (i - '0' + 52);
        }
        decodeTable['+'] = 62;
        decodeTable['/'] = 63;

        int i;
        for(i = 0; i <= 25; i++) {
            encodeTable[i] = (char) ('A' + i);
        }
        for(i = 26; i <= 51; i++){
            encodeTable[i] = (char) ('a' + (i - 26));
        }
        for(i = 52; i <= 61; i++){
            encodeTable[i] = (char) ('0' + (i - 52));
        }
        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    /**
     * Encodes a binary array to a base 64 string representation.
     *
     * @param data
     *            binary array of data to encode.
     * @return base 64 string representation of the input.
     */
    public static String encode(final byte[] data) {
        if (data == null) {
            return null;
        }

        // One output group of 4 characters per 3 input bytes, rounded up. Example: 4 bytes are 32
        // bits, one full group plus 8 left over, so 2 groups and 8 characters.
        int end_array_strategy = (data.length * 8) / 24;
        int mod_count = (data.length * 8) % 24;
        if (mod_count != 0) {
            end_array_strategy++;
        }
        char[] encoded_data = new char[end_array_strategy * 4];

        byte d1;
        byte d2;
        byte d3;
        int i = 0;
        int j = 0;
        byte c1;
        byte c2;
        byte c3;
        byte c4;
        byte c5;

        // mod_count / 8 is 0, 1 or 2 leftover bytes, which the loop leaves for the padding
        // branches. Example: 5 bytes give mod_count 16, so the loop runs while i < 3.
        while (i < data.length - (mod_count / 8)) {
            d1 = data[i++];
            d2 = data[i++];
            d3 = data[i++];

            c1 = (byte) (d2 & 15); // 00001111
            c2 = (byte) (d1 & 3);

            // Right shifts of negative bytes carry the sign in; the xor clears those bits again
            c3 = (byte) ((d1 & -128) == 0 ? (byte) (d1 >> 2) : ((d1 >> 2) ^ 192));
            c4 = (byte) ((d2 & -128) == 0 ? (byte) (d2 >> 4) : ((d2 >> 4) ^ 240));
            c5 = (byte) ((d3 & -128) == 0 ? (byte) (d3 >> 6) : ((d3 >> 6) ^ 252));

            encoded_data[j++] = encodeTable[c3 & 255];
            // c4 holds the high 4 bits of d2 and c2 << 4 adds the low 2 bits of d1, so the index
            // stays in 0..63.
            encoded_data[j++] = encodeTable[c4 | (c2 << 4)];

            encoded_data[j++] = encodeTable[(c1 << 2) | c5];
            encoded_data[j++] = encodeTable[d3 & 63]; // & 0x3f == "00111111"
        }

        // Padding
        if (mod_count == 8) {
            // One leftover byte yields two characters and "==".
            d1 = data[i];
            c1 = (byte) (d1 & 3);

            c3 = (byte) ((d1 & -128) == 0 ? (byte) (d1 >> 2) : ((d1 >> 2) ^ 192));
            encoded_data[j++] = encodeTable[c3 & 255];
            encoded_data[j++] = encodeTable[c1 << 4];

            encoded_data[j++] = '=';
            encoded_data[j] = '=';
        } else if (mod_count == 16) {
            // Two leftover bytes yield three characters and one '='.
            d1 = data[i++];
            d2 = data[i];

            c1 = (byte) (d2 & 15); // 00001111
            c2 = (byte) (d1 & 3);
            c3 = (byte) ((d1 & -128) == 0 ? (byte) (d1 >> 2) : ((d1 >> 2) ^ 192));
            c4 = (byte) ((d2 & -128) == 0 ? (byte) (d2 >> 4) : ((d2 >> 4) ^ 240));

            encoded_data[j++] = encodeTable[c3 & 255];
            encoded_data[j++] = encodeTable[c4 | (c2 << 4)];
            encoded_data[j++] = encodeTable[c1 << 2];
            encoded_data[j] = '=';
        }

        return new String(encoded_data);
    }

    /**
     * Only characters below 128 can index the table. '=' and whitespace return false.
     */
    public static boolean isValidChar(final char elem) {
        if (elem < 128 && decodeTable[elem] != -1) {
            return true;
        }

        return false;
    }

    /**
     * Decodes a given Base64 string into its corresponding byte array.
     *
     * @param encoded
     *            Base64 string to decode.
     * @return corresponding byte array, or null if there is a problem with the
     *         decoding.
     */
    public static byte[] decode(final String encoded) {
        if (encoded == null) {
            return null;
        }

        // Whitespace is packed out in place. Only the first len chars are meaningful afterwards;
        // the rest are leftovers.
        char[] temp = encoded.toCharArray();
        int len = 0;
        char[] data;
        if (temp == null) {
            data = new char[len];
        } else {
            for (char elem : temp) {
                if ((elem != ' ') && (elem != '\r') && (elem != '\n') && (elem != '\t')) {
                    temp[len] = elem;
                    len++;
                }
            }
            data = temp;
        }

        // After whitespace removal the length must be a multiple of 4, otherwise null is returned.
        if ((len % 4) != 0) {
            return null;
        }

        // Calculate required length:
        // -- length of data * 3 / 4
        int limitcode = len / 4;
        // Empty or all-whitespace input gives an empty array, not null.
        if(limitcode == 0){
            return new byte[0];
        }
        // Sized for full groups; the padding branches copy into a shorter array instead.
        byte[] decoded_data = new byte[(limitcode * 3)];

        int i = 0;
        int m = 0;
        int group = 0;
        // Every group but the last is decoded here. '=' fails isValidChar, so padding is accepted
        // only in the last group.
        while(group < limitcode - 1) {
            char d1 = data[i++];
            char d2 = data[i++];
            char d3 = data[i++];
            char d4 = data[i++];
            if (!isValidChar(d1) || !isValidChar(d2) || !isValidChar(d3) || !isValidChar(d4)) {
                return null;
            }

            byte c1 = decodeTable[d1];
            byte c2 = decodeTable[d2];
            byte c3 = decodeTable[d3];
            byte c4 = decodeTable[d4];

            // First byte is always a full "6bit"
            decoded_data[m++] = (byte) ((c1 << 2) | (c2 >> 4));
            // Then, c2 needs an "and 0x0f" to avoid adding 1111 in the MSB
            decoded_data[m++] = (byte) (((c2 & 0x0f) << 4) | ((c3 >> 2) & 0xf));
            // The cast keeps only the low 8 bits of c3 << 6.
            decoded_data[m++] = (byte) ((c3 << 6) | c4);

            group++;
        }
        // Last group, which may carry padding
        char v1 = data[i++];
        // The first two characters of the last group must always be alphabet characters.
        char v2 = data[i++];

        if (!isValidChar(v1) || !isValidChar(v2)) {
            return null;
        }

        char v3 = data[i++];
        char v4 = data[i];

        byte r1;
        byte r2;
        byte b1;
        byte b2;

        // No padding: the last group fills the final 3 slots of decoded_data.
        if (isValidChar(v3) && isValidChar(v4)) {
            b1 = decodeTable[v1];
            b2 = decodeTable[v2];

            r1 = decodeTable[v3];
            r2 = decodeTable[v4];
        } else {
            if ((v3 == '=') && (v4 == '=')) { // Two "==" are to be found
                // With "==", only 8 bits carry data. Example: "QQ==" has 'Q' = 16, whose low 4
                // bits are 0, and it decodes to the single byte 0x41.
                if ((decodeTable[v2] & 15) != 0) { // Valid only if the unused low bits are 0
                    return null;
                }

                // At this point m is (limitcode - 1) * 3, so the result is one byte longer than
                // the full groups.
                byte[] results = new byte[(m)+1];

                for(int x = 0; x < m; x++) {
                    results[x] = decoded_data[x];
                }

                results[m] = (byte) ((decodeTable[v1] << 2) | (decodeTable[v2] >> 4));
                return results;
            } else if (isValidChar(v3) && (v4 == '=')) { // Only one '=' to be found
                // With one '=', 16 bits carry data and the low 2 bits of v3 must be 0.
                if ((decodeTable[v3] & 3) != 0) { // Valid only if the unused low bits are 0
                    return null;
                }

                b1 = decodeTable[v1];
                b2 = decodeTable[v2];
                r1 = decodeTable[v3];

                byte[] results = new byte[m + 2];

                for(int x = 0; x < m; x++) {
                    results[x] = decoded_data[x];
                }

                results[m] = (byte) ((b1 << 2) | (b2 >> 4));
                results[m + 1] = (byte) ((((b2 & 0x0f) << 4)) | ((r1 >> 2) & 15));

                return results;
            } else {
                // Any other mix, such as '=' followed by an alphabet character, is rejected.
                return null;
            }
        }

        decoded_data[m] = (byte) ((b1 << 2) | (b2 >> 4));
        decoded_data[m + 1] = (byte) ((((b2 & 0x0f) << 4)) | ((r1 >> 2) & 15));
        decoded_data[m + 2] = (byte) ((r1 << 6) | r2);

        return decoded_data;
    }
}
