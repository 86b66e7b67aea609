/*
 * Stand-in for the Oracle ADF Business Components framework: only the members that the model,
 * its example and its tests call.
 */
package oracle.jbo;

/**
 * Named criteria of a view object: each item compares an attribute's column with a bind variable.
 */
public class ViewCriteria {
    private final String name;
    private final String clause;
    private final VariableValueManager variables;

    /**
     * @param clause the where clause of the items, with their :name bind variables
     * @param variables the bind variables of the view object that owns the criteria
     */
    public ViewCriteria(String name, String clause, VariableValueManager variables) {
        this.name = name;
        this.clause = clause;
        this.variables = variables;
    }

    public String getName() {
        return name;
    }

    public String getClause() {
        return clause;
    }

    public VariableValueManager ensureVariableManager() {
        return variables;
    }
}
