/*
 * Holds two constants, each storing a string equal to its constant name, with a lookup from that
 * string back to a constant.
 */
package planday.features.documents.view.model;

public enum ContractUnsignedAccessMode {
    RequireAnswer("RequireAnswer"),
    Unrestricted("Unrestricted");


    private String name;

    ContractUnsignedAccessMode(String name) {
        this.name = name;
    }

    /**
     * Unknown strings fall back to RequireAnswer, and a null value throws NullPointerException.
     */
    public static ContractUnsignedAccessMode initByValue(String value) {
        switch (value) {
            case "RequireAnswer":
                return RequireAnswer;
            case "Unrestricted":
                return Unrestricted;
            default:
                return RequireAnswer;
        }
    }

    public String getName() {
        return name;
    }

}
