/*
 * Holds a category's id, name and sub-category description as plain strings, set together through
 * the constructor or one at a time through setters, with toString giving all three for logging.
 */
package com.valvotor.maverick_guest.Parent_Modules;

public class Category_List_B
{
    String CategoryId,CategoryName,SubCategoryDesc;

    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String categoryId) {
        CategoryId = categoryId;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public String getSubCategoryDesc() {
        return SubCategoryDesc;
    }

    public void setSubCategoryDesc(String subCategoryDesc) {
        SubCategoryDesc = subCategoryDesc;
    }

    /**
     * The arguments are stored in the same order as the fields, with no checks, so empty or null
     * values are kept as given.
     */
    public Category_List_B(String categoryId, String categoryName, String subCategoryDesc) {
        CategoryId = categoryId;
        CategoryName = categoryName;
        SubCategoryDesc = subCategoryDesc;
    }

    /**
     * Each value is wrapped in single quotes, so a null field shows as 'null'.
     */
    @Override
    public String toString() {
        return "Category_List_B{" +
                "CategoryId='" + CategoryId + '\'' +
                ", CategoryName='" + CategoryName + '\'' +
                ", SubCategoryDesc='" + SubCategoryDesc + '\'' +
                '}';
    }
}
