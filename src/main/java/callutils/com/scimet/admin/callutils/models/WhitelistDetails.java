/*
 * Holds one whitelist entry: a number, an optional name and three independent match flags, all
 * fixed by the constructor and read through getters.
 */
package callutils.com.scimet.admin.callutils.models;

public class WhitelistDetails {
    private String number;
    private String name;
    /**
     * In the row tests a name wins; otherwise contains gives ...123..., then startsWith 123....,
     * then endsWith ....123, and no flag gives the bare number.
     */
    private boolean contains;
    private boolean startsWith;
    private boolean endsWith;

    public WhitelistDetails(String number, String name, boolean contains, boolean startsWith,
                            boolean endsWith) {
        this.number = number;
        this.name = name;
        this.contains = contains;
        this.startsWith = startsWith;
        this.endsWith = endsWith;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public boolean isContains() {
        return contains;
    }

    public boolean isStartsWith() {
        return startsWith;
    }

    public boolean isEndsWith() {
        return endsWith;
    }
}
