/*
 * Adds nothing to QueryResultBase beyond passing it the source.
 */
package unnamed;

public final class QueryResultWrapper extends QueryResultBase {
    public QueryResultWrapper(QueryResultSource queryResultSource) {
        super(queryResultSource);
    }
}
