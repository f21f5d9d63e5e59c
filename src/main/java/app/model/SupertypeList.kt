package app.model

interface SupertypeList : ClassLike {
    /**
     * A List, so order is kept, unlike ClassDeclaration.supertypes.
     */
    val supertypes: List<ClassLike>
}
